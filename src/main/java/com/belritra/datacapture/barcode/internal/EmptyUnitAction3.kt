/*
 * A shared no-op action: invoking it has no effect.
 */
package com.belritra.datacapture.barcode.internal

internal object EmptyUnitAction3 : () -> Unit {

    override fun invoke() {
    }
}
