/*
 * Clears the controller's isIconShown flag every time it is invoked.
 */
package com.belritra.datacapture.barcode.internal

internal class ResetFlagAction(private val controller: PickStatusIconController) : () -> Unit {

    override fun invoke() {
        controller.isIconShown = false
    }
}
