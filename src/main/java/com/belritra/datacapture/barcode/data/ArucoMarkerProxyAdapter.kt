/*
 * Adapts a native ArUco marker to ArucoMarkerProxy; each property getter reads the wrapped native
 * object on every access rather than caching.
 */
package com.belritra.datacapture.barcode.data

import com.belritra.datacapture.barcode.internal.sdk.data.NativeArucoMarker
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

class ArucoMarkerProxyAdapter(
    private val _NativeArucoMarker: NativeArucoMarker,
    internal val proxyCache: ProxyCache = globalProxyCache
) : ArucoMarkerProxy {

    override fun _impl(): NativeArucoMarker = _NativeArucoMarker

    /**
     * Returns the native bits array under the name data.
     */
    override val data: ByteArray
        get() = _NativeArucoMarker.bits

    override val size: Int
        get() = _NativeArucoMarker.size
}
