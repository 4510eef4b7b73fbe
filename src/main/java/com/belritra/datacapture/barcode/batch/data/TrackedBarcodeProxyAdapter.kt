/*
 * Exposes a native tracked barcode through the TrackedBarcodeProxy interface by forwarding every
 * call to the wrapped NativeTrackedBarcode. Results pass through unchanged, and the adapter keeps
 * no state beyond that instance and its proxy cache.
 */
package com.belritra.datacapture.barcode.batch.data

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class TrackedBarcodeProxyAdapter(
    private val nativeBarcode: NativeTrackedBarcode,
    internal val proxyCache: ProxyCache = globalProxyCache
) : TrackedBarcodeProxy {

    /**
     * Returns the same native instance that was passed to the constructor; the suppression
     * silences the warnings from overriding a deprecated member.
     */
    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun _impl(): NativeTrackedBarcode = nativeBarcode

    override fun getAnchorPosition(anchor: Anchor): Point {
        return nativeBarcode.getAnchorPosition(anchor)
    }

    override fun getIdentifier(): Int {
        return nativeBarcode.identifier
    }

    override fun getLocation(): Quadrilateral {
        return nativeBarcode.location
    }

    override fun toJson(): String {
        return nativeBarcode.toJson()
    }
}
