/*
 * A no-argument function object that does nothing when invoked.
 */
package com.belritra.datacapture.barcode.internal

internal object EmptyUnitFunction : () -> Unit {

    override fun invoke() {
    }
}
