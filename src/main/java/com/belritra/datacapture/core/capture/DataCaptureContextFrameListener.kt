package com.belritra.datacapture.core.capture

import com.belritra.datacapture.core.data.FrameData

/**
 * Receives each frame a data capture context processes, before and after its modes get it.
 */
interface DataCaptureContextFrameListener {

    /**
     * Both calls have empty defaults, so an implementation overrides only what it needs.
     */
    fun onFrameProcessingStarted(dataCaptureContext: DataCaptureContext, frameData: FrameData) {}

    fun onFrameProcessingFinished(dataCaptureContext: DataCaptureContext, frameData: FrameData) {}
}
