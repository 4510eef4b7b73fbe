/*
 * No-op action with one shared instance, for use wherever a Function0<Unit> is required.
 */
package com.belritra.datacapture.barcode.internal

internal class UnitReturnAction : Function0<Unit> {
    override fun invoke() {
        return
    }

    companion object {
        val instance = UnitReturnAction()
    }
}
