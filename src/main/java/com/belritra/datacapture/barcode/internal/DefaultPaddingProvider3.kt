/*
 * Supplies a padding of 16 dp converted to pixels by pxFromDp, and recomputes it on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object DefaultPaddingProvider3 : () -> Float {
    override fun invoke(): Float = pxFromDp(16f)
}
