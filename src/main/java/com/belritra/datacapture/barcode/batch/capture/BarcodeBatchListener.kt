package com.belritra.datacapture.barcode.batch.capture

import com.belritra.datacapture.core.data.FrameData

/**
 * Receives the session of a barcode batch after each frame it processed.
 */
interface BarcodeBatchListener {

    /**
     * A no-op by default. addListener calls it right after a new listener joins the set.
     */
    fun onObservationStarted(barcodeBatch: BarcodeBatch) {}

    /**
     * A no-op by default. removeListener calls it only when the listener was in the set.
     */
    fun onObservationStopped(barcodeBatch: BarcodeBatch) {}

    /**
     * Called on the thread that processed the frame.
     */
    fun onSessionUpdated(mode: BarcodeBatch, session: BarcodeBatchSession, data: FrameData)
}
