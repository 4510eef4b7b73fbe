/*
 * A public pinch-to-zoom gesture that wraps a native object and delegates every proxy call to a
 * PinchToZoomProxyAdapter holding that instance. When constructed, it registers one reversed
 * adapter with the native object; that adapter is given a forwarder bound to this object and this
 * object itself. Kotlin-side listeners are kept in a separate set that addListener and
 * removeListener change.
 */
package com.belritra.datacapture.core.ui.gesture

import com.belritra.datacapture.core.internal.module.ui.NativePinchToZoom
import com.belritra.datacapture.core.internal.module.ui.NativeZoomGesture
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import java.util.concurrent.CopyOnWriteArraySet

@Mockable
class PinchToZoom internal constructor(
    impl: NativePinchToZoom,
) : ZoomGesture, PinchToZoomProxy {

    private val proxyAdapter = PinchToZoomProxyAdapter(impl)

    /**
     * In a copy-on-write set, adding the same listener twice keeps one entry, and iteration works
     * on a snapshot, so changes made during a dispatch do not throw.
     */
    internal val listeners = CopyOnWriteArraySet<ZoomGestureListener>()

    /**
     * This must stay below the proxyAdapter declaration, because _impl() reads that property and
     * initializers run in declaration order.
     */
    init {
        val reversedAdapter = ZoomGestureListenerReversedAdapter(
            ZoomGestureListenerForwarder(this),
            this
        )

        _impl().addListener(reversedAdapter)
    }

    /**
     * Each no-argument instance creates its own native object.
     */
    constructor() : this(impl = NativePinchToZoom.create())

    /**
     * Only the Kotlin set changes here; the single adapter registered with the native object in
     * init stays in place.
     */
    override fun addListener(listener: ZoomGestureListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: ZoomGestureListener) {
        listeners.remove(listener)
    }

    @NativeImpl
    override fun _impl(): NativePinchToZoom = proxyAdapter._impl()

    @NativeImpl
    override fun _zoomGestureImpl(): NativeZoomGesture = proxyAdapter._zoomGestureImpl()

    @ProxyFunction(nativeName = "toJson")
    override fun toJson(): String = proxyAdapter.toJson()

    @ProxyFunction(nativeName = "triggerZoomIn")
    override fun triggerZoomIn() {
        proxyAdapter.triggerZoomIn()
    }

    @ProxyFunction(nativeName = "triggerZoomOut")
    override fun triggerZoomOut() {
        proxyAdapter.triggerZoomOut()
    }

}
