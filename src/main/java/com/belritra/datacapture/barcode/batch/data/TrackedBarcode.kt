package com.belritra.datacapture.barcode.batch.data

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * A barcode tracked over frames. The engine keeps one native object per tracked barcode, so its
 * location follows the barcode from frame to frame.
 */
class TrackedBarcode internal constructor(impl: NativeTrackedBarcode) : TrackedBarcodeProxy {

    /**
     * All proxy functions go through this one adapter, made once from the native object.
     */
    private val adapter = TrackedBarcodeProxyAdapter(impl)

    @NativeImpl
    override fun _impl(): NativeTrackedBarcode = adapter._impl()

    /**
     * The point is in frame coordinates. Map it to view coordinates before placing anything on
     * screen.
     */
    @ProxyFunction
    override fun getAnchorPosition(anchor: Anchor): Point = adapter.getAnchorPosition(anchor)

    /**
     * property names the Kotlin property that callers read through the Java getter.
     */
    @ProxyFunction(property = "identifier")
    override fun getIdentifier(): Int = adapter.getIdentifier()

    @ProxyFunction(property = "location")
    override fun getLocation(): Quadrilateral = adapter.getLocation()

    @ProxyFunction
    override fun toJson(): String = adapter.toJson()

    /**
     * The id the counting engine gave the barcode; its tracking identifier when it has none.
     */
    internal val globalId: Int
        get() = _impl().barcode.globalId ?: identifier

    /**
     * The tracked barcode; one wrapper per native barcode, from the shared proxy cache.
     */
    val barcode: Barcode
        get() = BarcodeNativeTypeFactory.convert(_impl().barcode)
}
