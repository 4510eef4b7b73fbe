/*
 * Returns eight dp converted to pixels by pxFromDp, computed again on every invocation.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object EightDpSupplier : () -> Number {

    override fun invoke(): Number {
        return pxFromDp(8)
    }
}
