/*
 * Emits tap feedback through the owner's barcode sequence and does nothing when no feedback
 * emitter is set.
 */
package com.belritra.datacapture.barcode.internal

internal class FeedbackEmitAction(private val owner: BarcodeSequenceViewPresenterImpl) : () -> Unit {
    override fun invoke() {
        owner.barcodeSequence.feedbackEmitter?.emitTapFeedback()
    }
}
