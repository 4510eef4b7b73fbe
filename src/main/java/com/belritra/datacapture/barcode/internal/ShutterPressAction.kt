/*
 * Presses the shutter through the presenter, then clears the presenter's flag that marks a press
 * as scheduled.
 */
package com.belritra.datacapture.barcode.internal

internal class ShutterPressAction(
    private val presenter: BarcodeCountPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.shutterControl.shutterButtonPressed()
        presenter.isShutterPressScheduled = false
    }
}
