package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.source.FrameSourceListener
import com.belritra.datacapture.core.source.FrameSourceState

/**
 * Runs the action each time the camera reports that it is on.
 */
internal class CameraListenerAdapter(private val onCameraOn: () -> Unit) : FrameSourceListener {
    override fun onStateChanged(frameSource: FrameSource, newState: FrameSourceState) {
        // Every ON report runs it, so a camera turned on again runs it again; other states are
        // ignored.
        if (newState == FrameSourceState.ON) onCameraOn()
    }
}
