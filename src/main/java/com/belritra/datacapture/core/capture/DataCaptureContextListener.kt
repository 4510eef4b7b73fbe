package com.belritra.datacapture.core.capture

import com.belritra.datacapture.core.source.FrameSource

/**
 * Receives changes of a data capture context.
 */
interface DataCaptureContextListener {

    /**
     * Called after the switch; null when the source was cleared.
     */
    fun onFrameSourceChanged(dataCaptureContext: DataCaptureContext, frameSource: FrameSource?) {}
}
