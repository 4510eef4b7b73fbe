/*
 * Supplies the default margin, pxFromDp of 6, recomputed on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object DefaultMarginProvider : () -> Number {
    override fun invoke(): Number = pxFromDp(6)
}
