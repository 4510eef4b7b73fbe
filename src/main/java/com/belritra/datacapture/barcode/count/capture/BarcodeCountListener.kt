package com.belritra.datacapture.barcode.count.capture

import com.belritra.datacapture.core.data.FrameData

/**
 * Hears what a barcode count counts: each scan, and the session of every frame.
 */
interface BarcodeCountListener {

    /**
     * A scan (after a shutter press) has counted the barcodes of a frame.
     */
    fun onScan(barcodeCount: BarcodeCount, session: BarcodeCountSession, frameData: FrameData)

    /**
     * Optional; empty by default, like the two observation callbacks.
     */
    fun onSessionUpdated(barcodeCount: BarcodeCount, session: BarcodeCountSession, frameData: FrameData) {
    }

    /**
     * Called when this listener is added to a count, once per addition that was not a duplicate.
     */
    fun onObservationStarted(barcodeCount: BarcodeCount) {
    }

    fun onObservationStopped(barcodeCount: BarcodeCount) {
    }
}
