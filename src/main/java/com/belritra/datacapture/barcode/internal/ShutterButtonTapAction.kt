/*
 * Handles a shutter button tap by emitting tap feedback, when an emitter exists, and then starting
 * or pausing the barcode sequence.
 */
package com.belritra.datacapture.barcode.internal

internal class ShutterButtonTapAction(
    private val owner: BarcodeSequenceViewPresenterImpl
) : () -> Unit {
    override fun invoke() {
        owner.barcodeSequence.feedbackEmitter?.emitTapFeedback()
        // The owner's layout must be a BarcodeSequenceButtonLayout, or this cast throws.
        val shutterButton = (owner.layout as BarcodeSequenceButtonLayout).shutterButton
        // The button's active state is read at the moment of the tap. Active starts the sequence
        // and inactive pauses it.
        if (shutterButton.isActive()) {
            owner.barcodeSequence.barcodeSequenceInternal.start()
        } else {
            owner.barcodeSequence.barcodeSequenceInternal.pause()
        }
    }
}
