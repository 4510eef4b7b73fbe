package com.belritra.datacapture.core.internal.module.source

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.source.FrameSourceListener

/**
 * A frame source listener that also learns which data capture context the source serves.
 */
interface ContextAwareFrameListener : FrameSourceListener {

    /**
     * Called once a camera holding this listener is a context's source and the context already
     * listens to it.
     */
    fun onContextAttached(context: DataCaptureContext)

    fun onContextDetached(context: DataCaptureContext)
}
