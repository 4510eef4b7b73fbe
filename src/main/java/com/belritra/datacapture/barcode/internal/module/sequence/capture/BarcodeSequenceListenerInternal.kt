package com.belritra.datacapture.barcode.internal.module.sequence.capture

import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSession
import com.belritra.datacapture.barcode.sequence.data.SequencedShelfModule
import com.belritra.datacapture.core.data.FrameData

/**
 * Internal listener for the events of [BarcodeSequence].
 * To receive these events an instance of this interface is added to a [BarcodeSequence] instance by calling
 * BarcodeSequence.addInternalListener.
 */
public interface BarcodeSequenceListenerInternal {

    /**
     * Called when the sequenced shelf module is updated.
     */
    fun onShelfSequencedModuleUpdated(module: SequencedShelfModule?) {
    }

    /**
     * This method is called when the state of the processing of the sequencing changes.
     *
     * @param barcodeSequence the [BarcodeSequence] that invokes this listener.
     * @param state the newly-set state.
     */
    fun onBarcodeSequenceStateChanged(
        barcodeSequence: BarcodeSequence,
        state: NativeBarcodeSequenceState
    ) {
    }

    /**
     * A listener method which is called when the [BarcodeSequence] starts observing the live
     * stream of data.
     */
    fun onObservationStarted(barcodeSequence: BarcodeSequence) {
    }

    /**
     * A listener method which is called when the [BarcodeSequence] stops observing the live
     * stream of data.
     */
    fun onObservationStopped(barcodeSequence: BarcodeSequence) {
    }

    /**
     * Called whenever the sequence mode updates its session while processing a frame.
     *
     * @param barcodeSequence The barcode sequence.
     * @param session The updated session.
     * @param frameData The frameData that resulted in this update.
     */
    fun onSessionUpdated(
        barcodeSequence: BarcodeSequence,
        session: BarcodeSequenceSession,
        frameData: FrameData
    ) {
    }
}
