package com.belritra.datacapture.barcode.internal

class SequenceResetAction(
    private val owner: BarcodeSequenceViewPresenterImpl,
) : () -> Unit {
    override fun invoke() {
        // Clears the shelf module before resetting the view state.
        owner.shelfModule = null
        owner.view.barcodeSequenceInternal.reset()
    }
}
