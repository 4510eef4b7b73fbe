/*
 * Drops the presenter's shelf module, then reinitializes the internal barcode sequence.
 */
package com.belritra.datacapture.barcode.internal

internal class SequenceResetAction(
    private val owner: BarcodeSequenceViewPresenterImpl,
) : () -> Unit {
    override fun invoke() {
        owner.shelfModule = null
        owner.barcodeSequence.barcodeSequenceInternal.initialize()
    }
}
