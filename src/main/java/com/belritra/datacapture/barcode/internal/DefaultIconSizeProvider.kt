/*
 * Supplies the default icon size, pxFromDp of 24f, recomputed on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object DefaultIconSizeProvider : () -> Number {
    override fun invoke(): Number = pxFromDp(24f)
}
