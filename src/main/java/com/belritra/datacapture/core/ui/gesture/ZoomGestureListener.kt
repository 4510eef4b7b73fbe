package com.belritra.datacapture.core.ui.gesture

/**
 * Receives the zoom-in and zoom-out gestures of a zoom gesture.
 */
interface ZoomGestureListener {

    /**
     * DataCaptureView zooms to the settings' factor on this, and to 1 on zoom out.
     */
    fun onZoomInGesture(zoomGesture: ZoomGesture)

    fun onZoomOutGesture(zoomGesture: ZoomGesture)
}
