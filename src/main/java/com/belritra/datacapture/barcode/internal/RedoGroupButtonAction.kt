/*
 * Handles a redo group press by playing the redo icon's entrance animation, when the icon exists,
 * and then notifying the presenter.
 */
package com.belritra.datacapture.barcode.internal

internal class RedoGroupButtonAction(
    private val viewModel: BarcodeCountPresenter
) : () -> Unit {

    override fun invoke() {
        viewModel.redoGroupButtonController.redoIconView?.playEntranceAnimation()
        viewModel.redoGroupButtonPressed()
    }
}
