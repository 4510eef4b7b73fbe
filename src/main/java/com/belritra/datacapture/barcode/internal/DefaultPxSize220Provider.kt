/*
 * Supplies the result of pxFromDp for 220, typed as Any, so callers must cast it to the type they
 * expect.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class DefaultPxSize220Provider : () -> Any {
    override fun invoke(): Any =
        220.pxFromDp()

    companion object {
        @JvmField
        val INSTANCE = DefaultPxSize220Provider()
    }
}
