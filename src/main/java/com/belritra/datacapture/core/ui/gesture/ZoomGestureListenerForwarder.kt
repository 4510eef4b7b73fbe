package com.belritra.datacapture.core.ui.gesture

/**
 * Hands each gesture on to the listeners registered with the pinch-to-zoom gesture at that time.
 */
internal class ZoomGestureListenerForwarder(
    private val pinchToZoom: PinchToZoom
) : ZoomGestureListener {

    override fun onZoomInGesture(zoomGesture: ZoomGesture) {
        // The list is read at each gesture, so listeners added after creation are reached too.
        pinchToZoom.listeners.forEach { it.onZoomInGesture(zoomGesture) }
    }

    override fun onZoomOutGesture(zoomGesture: ZoomGesture) {
        pinchToZoom.listeners.forEach { it.onZoomOutGesture(zoomGesture) }
    }
}
