/*
 * Next-button handler that first emits tap feedback, then passes shelfModule to the sequence view
 * listener. Either step is skipped when its target is null.
 */
package com.belritra.datacapture.barcode.internal

internal class SequenceNextButtonAction(
    private val sequenceController: BarcodeSequenceViewPresenterImpl
) : () -> Unit {

    override fun invoke() {
        with(sequenceController) {
            barcodeSequence.feedbackEmitter?.emitTapFeedback()
            sequenceViewListener?.onNextButtonTapped(shelfModule)
        }
    }
}
