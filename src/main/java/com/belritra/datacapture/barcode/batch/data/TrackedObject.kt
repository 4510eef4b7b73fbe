package com.belritra.datacapture.barcode.batch.data

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedObject
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * An object tracked over frames, with the data read from it.
 */
class TrackedObject internal constructor(impl: NativeTrackedObject) : TrackedObjectProxy {

    /**
     * All proxy functions go through this one adapter, made once from the native object.
     */
    private val adapter = TrackedObjectProxyAdapter(impl)

    @NativeImpl
    override fun _impl(): NativeTrackedObject = adapter._impl()

    /**
     * Never null, as declared in TrackedObjectProxy.
     */
    @ProxyFunction(property = "data")
    override fun getData(): String = adapter.getData()

    @ProxyFunction(property = "identifier")
    override fun getIdentifier(): Int = adapter.getIdentifier()

    @ProxyFunction(property = "location")
    override fun getLocation(): Quadrilateral = adapter.getLocation()

    /**
     * The location, whether or not the licence lets locations be shown.
     */
    internal val locationIgnoringLicense: Quadrilateral
        get() = adapter.getLocation()

    @ProxyFunction
    override fun toJson(): String = adapter.toJson()
}
