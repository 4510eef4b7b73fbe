/*
 * A no-op action: invoking it does nothing at all.
 */
package com.belritra.datacapture.barcode.internal

internal object EmptyActionA : () -> Unit {
    override fun invoke() {}
}
