package com.belritra.datacapture.core.source

import com.belritra.datacapture.core.data.FrameData

/**
 * Receives the state changes and frames of a frame source; both callbacks do nothing unless
 * overridden.
 */
interface FrameSourceListener {

    /**
     * Override only the callbacks needed; the other keeps its empty default.
     */
    fun onStateChanged(frameSource: FrameSource, newState: FrameSourceState) {}

    fun onFrameOutput(frameSource: FrameSource, frame: FrameData) {}
}
