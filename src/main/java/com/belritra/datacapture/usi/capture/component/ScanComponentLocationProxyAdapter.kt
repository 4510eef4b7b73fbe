/*
 * Adapter that implements the location interface by reading each property straight from the
 * wrapped native location on every call; the public location class delegates to it. A proxy cache
 * reference is kept with the adapter and defaults to the global cache.
 */
package com.belritra.datacapture.usi.capture.component

import com.belritra.datacapture.core.common.geometry.Rect
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache
import com.belritra.datacapture.usi.internal.module.capture.NativeScanComponentLocation
import com.belritra.datacapture.usi.internal.module.data.ScanLocationFieldLocationType

/**
 * Forwards the location properties to the native location.
 */
public class ScanComponentLocationProxyAdapter internal constructor(
    private val _NativeScanComponentLocation: NativeScanComponentLocation,
    internal val proxyCache: ProxyCache = globalProxyCache
) : ScanComponentLocationProxy {

    override val locationType: ScanLocationFieldLocationType
        get() = _NativeScanComponentLocation.locationType

    override val rect: Rect?
        get() = _NativeScanComponentLocation.rect

}
