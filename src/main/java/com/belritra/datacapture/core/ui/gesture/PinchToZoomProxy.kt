package com.belritra.datacapture.core.ui.gesture

import com.belritra.datacapture.core.internal.module.ui.NativePinchToZoom
import com.belritra.datacapture.core.internal.module.ui.NativeZoomGesture

/**
 * The calls of a pinch-to-zoom gesture that go to its native object.
 */
interface PinchToZoomProxy {

    fun _impl(): NativePinchToZoom

    /**
     * ZoomGesture declares the same method, so one implementation serves both.
     */
    fun _zoomGestureImpl(): NativeZoomGesture

    fun toJson(): String

    fun triggerZoomIn()

    fun triggerZoomOut()
}
