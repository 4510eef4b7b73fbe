package com.belritra.datacapture.barcode.sequence.capture

import com.belritra.datacapture.core.data.FrameData

/**
 * Every callback has an empty default body, so implementers override only the events they need.
 */
interface BarcodeSequenceListener {
    /**
     * Called when the listener is added to a sequence, not when it was already registered.
     */
    fun onObservationStarted(barcodeSequence: BarcodeSequence) {}

    /**
     * Called only when removal actually took place.
     */
    fun onObservationStopped(barcodeSequence: BarcodeSequence) {}

    /**
     * Called when a frame was processed.
     *
     * @param session holds information about the latest processed frame.
     * @param frameData Additional information about the processed frame.
     */
    fun onSessionUpdated(
        barcodeSequence: BarcodeSequence,
        session: BarcodeSequenceSession,
        frameData: FrameData
    ) {
    }
}
