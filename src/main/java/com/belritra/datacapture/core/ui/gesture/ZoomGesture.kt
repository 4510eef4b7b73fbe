package com.belritra.datacapture.core.ui.gesture

import com.belritra.datacapture.core.internal.module.ui.NativeZoomGesture

/**
 * A gesture by which the user zooms the camera in and out.
 */
interface ZoomGesture {

    /**
     * DataCaptureView adds its own listener here to zoom its camera.
     */
    fun addListener(listener: ZoomGestureListener)

    fun removeListener(listener: ZoomGestureListener)

    fun _zoomGestureImpl(): NativeZoomGesture
}
