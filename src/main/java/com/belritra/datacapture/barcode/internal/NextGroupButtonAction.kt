package com.belritra.datacapture.barcode.internal

private class NextGroupButtonAction(
    private val controller: ShutterController
) : () -> Unit {
    /**
     * Forwards a tap on the next-group button to the controller's presenter.
     */
    override fun invoke() {
        this.controller.presenter.nextGroupButtonPressed()
    }
}
