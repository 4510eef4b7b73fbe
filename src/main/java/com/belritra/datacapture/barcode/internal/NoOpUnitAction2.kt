/*
 * Zero-argument action that does nothing, reusable through the companion instance.
 */
package com.belritra.datacapture.barcode.internal

internal class NoOpUnitAction2 : Function0<Unit> {

    override fun invoke() {}

    companion object {
        val instance = NoOpUnitAction2()
    }
}
