/*
 * Returns 12 dp converted to pixels, recomputed on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object DefaultPaddingProvider5 : () -> Any {
    override fun invoke() = 12.pxFromDp()
}
