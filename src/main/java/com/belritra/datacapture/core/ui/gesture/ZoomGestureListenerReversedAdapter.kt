package com.belritra.datacapture.core.ui.gesture

import com.belritra.datacapture.core.internal.module.ui.NativeZoomGesture
import com.belritra.datacapture.core.internal.module.ui.NativeZoomGestureListener

/**
 * Receives the native gesture's callbacks and reports them with the public gesture object.
 */
internal class ZoomGestureListenerReversedAdapter(
    private val listener: ZoomGestureListener,
    private val zoomGesture: ZoomGesture,
) : NativeZoomGestureListener() {

    override fun onZoomInGesture(gesture: NativeZoomGesture) {
        // The native gesture passed in is ignored; listeners always get the public object from
        // construction, so they can compare it by identity.
        listener.onZoomInGesture(zoomGesture)
    }

    override fun onZoomOutGesture(gesture: NativeZoomGesture) {
        listener.onZoomOutGesture(zoomGesture)
    }
}
