/*
 * Handles a restart tap in a barcode sequence. It emits tap feedback when an emitter is set, then
 * shows the redo-shelf dialog with texts read from the presenter at call time. Confirming runs
 * SequenceResetAction, and cancelling runs RedoDialogCancelAction.
 */
package com.belritra.datacapture.barcode.internal

internal class SequenceFeedbackAction(
    private val presenter: BarcodeSequenceViewPresenterImpl
) : Function0<Unit> {
    override fun invoke() {
        this.presenter.barcodeSequence.feedbackEmitter?.emitTapFeedback()
        this.presenter.dialogProvider.showDialog(
            title = this.presenter.redoShelfDialogTitleText,
            message = this.presenter.redoShelfDialogDescriptionText,
            confirmButtonText = this.presenter.redoShelfDialogAcceptButtonText,
            cancelButtonText = this.presenter.redoShelfDialogCancelButtonText,
            feedbackIcon = BarcodeSequenceViewPresenterImpl.restartFeedbackIcon,
            onConfirmClicked = SequenceResetAction(this.presenter),
            onCancelClicked = RedoDialogCancelAction
        )
    }
}
