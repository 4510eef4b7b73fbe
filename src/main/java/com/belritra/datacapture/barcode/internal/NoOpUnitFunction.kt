/*
 * Zero-argument callback that does nothing, reusable through the companion instance.
 */
package com.belritra.datacapture.barcode.internal

internal class NoOpUnitFunction : Function0<Unit> {

    override fun invoke() {}

    companion object {
        val instance = NoOpUnitFunction()
    }
}
