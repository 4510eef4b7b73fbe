package com.belritra.datacapture.barcode.internal

private class SequenceFeedbackAction(
    private val presenter: BarcodeSequenceViewPresenterImpl
) : Function0<Unit> {
    override fun invoke() {
        // Feedback is emitted before the redo dialog opens; it is skipped when no emitter is set.
        this.presenter.barcodeSequence.feedbackEmitter?.emit()
        // Confirming resets the sequence and cancelling does nothing.
        this.presenter.dialogProvider.showDialog(
            title = this.presenter.redoDialogTitle,
            message = this.presenter.redoDialogMessage,
            confirmButtonText = this.presenter.redoButtonText,
            cancelButtonText = this.presenter.cancelButtonText,
            feedbackIcon = BarcodeSequenceViewPresenterImpl.restartFeedbackIcon,
            onConfirmClicked = SequenceResetAction(this.presenter),
            onCancelClicked = NoOpAction6
        )
    }
}
