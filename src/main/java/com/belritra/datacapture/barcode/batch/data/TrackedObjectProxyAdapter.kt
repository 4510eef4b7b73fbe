/*
 * Exposes a native tracked object through the TrackedObjectProxy interface, forwarding each call
 * to the wrapped NativeTrackedObject and returning its values unchanged.
 */
package com.belritra.datacapture.barcode.batch.data

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedObject
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class TrackedObjectProxyAdapter(
    private val nativeObject: NativeTrackedObject,
    internal val proxyCache: ProxyCache = globalProxyCache
) : TrackedObjectProxy {

    /**
     * Gives back the constructor's native instance itself; the suppression covers overriding a
     * deprecated member.
     */
    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun _impl(): NativeTrackedObject = nativeObject

    /**
     * The data is the native object's UTF-8 string property, read again on each call.
     */
    override fun getData(): String {
        return nativeObject.utf8String
    }

    override fun getIdentifier(): Int {
        return nativeObject.identifier
    }

    override fun getLocation(): Quadrilateral {
        return nativeObject.location
    }

    override fun toJson(): String {
        return nativeObject.toJson()
    }
}
