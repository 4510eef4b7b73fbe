/*
 * Action that does nothing when invoked, exposed through a single shared instance.
 */
package com.belritra.datacapture.barcode.internal

internal class VoidAction : Function0<Unit> {
    override fun invoke() {
        return
    }

    companion object {
        val instance = VoidAction()
    }
}
