package com.belritra.datacapture.barcode.internal

/**
 * A shared no-argument action. Invoking it has no effect.
 */
internal object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
