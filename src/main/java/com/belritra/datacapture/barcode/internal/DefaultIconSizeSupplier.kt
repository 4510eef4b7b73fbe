/*
 * Supplies a default icon size of 132 dp, converted to pixels on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object DefaultIconSizeSupplier : () -> Any? {
    override fun invoke(): Any? {
        return 132f.pxFromDp()
    }
}
