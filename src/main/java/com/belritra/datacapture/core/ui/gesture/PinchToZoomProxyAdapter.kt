/*
 * A thin delegate that implements PinchToZoomProxy on top of one native pinch-to-zoom object. Each
 * call goes straight to that object, and _impl returns it unchanged.
 */
package com.belritra.datacapture.core.ui.gesture

import com.belritra.datacapture.core.internal.module.ui.NativePinchToZoom
import com.belritra.datacapture.core.internal.module.ui.NativeZoomGesture
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class PinchToZoomProxyAdapter(
    private val nativePinchToZoom: NativePinchToZoom,
    internal val proxyCache: ProxyCache = globalProxyCache
) : PinchToZoomProxy {

    /**
     * The zoom-gesture view is obtained once at construction, so every _zoomGestureImpl call
     * returns the same instance.
     */
    private val nativeZoomGesture: NativeZoomGesture = nativePinchToZoom.asZoomGesture()

    override fun toJson(): String {
        return nativePinchToZoom.toJson()
    }

    override fun triggerZoomIn() {
        nativePinchToZoom.triggerZoomIn()
    }

    override fun triggerZoomOut() {
        nativePinchToZoom.triggerZoomOut()
    }

    override fun _impl(): NativePinchToZoom {
        return nativePinchToZoom
    }

    override fun _zoomGestureImpl(): NativeZoomGesture {
        return nativeZoomGesture
    }
}
