/*
 * Applies one native sequence state to a BarcodeSequenceView. It stores the state, notifies the UI
 * listener, starts or stops feedback, sets the recording flag, and updates the presenter last.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceState
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceState
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceView

internal class SequenceStateHandler(
    private val view: BarcodeSequenceView,
    private val state: NativeBarcodeSequenceState,
    private val sequence: BarcodeSequence
) : (BarcodeSequenceView) -> Unit {

    /**
     * The argument is ignored, and all work targets the view given at construction.
     */
    override fun invoke(barcodeSequenceView: BarcodeSequenceView) {
        view.nativeState = state
        view.uiListener?.onStateChanged(
            view,
            BarcodeSequenceState._fromNativeEnum(state)
        )

        // Only SEQUENCING starts feedback and sets recording; every other state stops feedback
        // with tap feedback kept enabled. Only PAUSED clears recording, so any other state leaves
        // the flag unchanged.
        when (state) {
            NativeBarcodeSequenceState.SEQUENCING -> {
                sequence.feedbackEmitter?.start()
                view.isRecording = true
            }
            NativeBarcodeSequenceState.PAUSED -> {
                sequence.feedbackEmitter?.stop(enableFeedbackOnTap = true)
                view.isRecording = false
            }
            else -> {
                sequence.feedbackEmitter?.stop(enableFeedbackOnTap = true)
            }
        }

        // The presenter updates last, after feedback and the recording flag are set.
        view.presenter.applySequenceState(state)
    }
}
