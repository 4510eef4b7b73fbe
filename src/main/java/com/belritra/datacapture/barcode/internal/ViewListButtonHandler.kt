/*
 * On a view list tap, emits tap feedback when an emitter is set, then passes the shelf module to
 * the sequence view listener.
 */
package com.belritra.datacapture.barcode.internal

internal class ViewListButtonHandler(
    private val owner: BarcodeSequenceViewPresenterImpl
) : () -> Unit {

    override fun invoke() {
        owner.barcodeSequence.feedbackEmitter?.emitTapFeedback()

        owner.sequenceViewListener?.onViewListButtonTapped(owner.shelfModule)
    }
}
