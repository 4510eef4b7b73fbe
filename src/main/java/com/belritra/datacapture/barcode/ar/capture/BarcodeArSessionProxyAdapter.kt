/*
 * Presents a native BarcodeAr session through the SDK BarcodeArSessionProxy interface. The
 * tracked-barcode getters read the native session on each call and convert the results with
 * BarcodeNativeTypeFactory. reset and toJson go straight to the native session.
 */
package com.belritra.datacapture.barcode.ar.capture

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.module.ar.capture.NativeBarcodeArSession
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

internal class BarcodeArSessionProxyAdapter(
    private val nativeSession: NativeBarcodeArSession,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : BarcodeArSessionProxy {

    override fun getAddedTrackedBarcodes(): List<TrackedBarcode> =
        BarcodeNativeTypeFactory.convertNativeTrackedBarcodeList(nativeSession.addedTrackedBarcodes)

    /**
     * Removed barcodes are returned as the native list of integer identifiers, with no conversion.
     */
    override fun getRemovedTrackedBarcodes(): List<Int> = nativeSession.removedTrackedBarcodes

    /**
     * Converts the native map of identifiers to tracked barcodes into SDK tracked barcodes.
     */
    override fun getTrackedBarcodes(): Map<Int, TrackedBarcode> =
        BarcodeNativeTypeFactory.convert(nativeSession.trackedBarcodes)

    override fun reset() {
        nativeSession.reset()
    }

    override fun toJson(): String = nativeSession.toJson()
}
