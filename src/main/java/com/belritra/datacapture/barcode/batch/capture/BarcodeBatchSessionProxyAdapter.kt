/*
 * Wraps one native tracking session, and each getter reads it anew on every call. Added and
 * updated tracked barcodes go through the type factory's converters before they are returned.
 */
package com.belritra.datacapture.barcode.batch.capture

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingSession
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

/**
 * Reads the native session on every call; tracked barcodes come from the shared proxy cache.
 */
internal class BarcodeBatchSessionProxyAdapter(private val nativeSession: NativeBarcodeTrackingSession) {

    fun getAddedTrackedBarcodes(): List<TrackedBarcode> =
        BarcodeNativeTypeFactory.convertNativeTrackedBarcodeList(nativeSession.addedTrackedBarcodes)

    fun getUpdatedTrackedBarcodes(): List<TrackedBarcode> =
        BarcodeNativeTypeFactory.convertNativeTrackedBarcodeList(nativeSession.updatedTrackedBarcodes)

    /**
     * Identifiers need no wrapping, so the native list is returned as it is.
     */
    fun getRemovedTrackedBarcodes(): List<Int> = nativeSession.removedTrackedBarcodes

    /**
     * Converts the native map of identifiers to tracked barcodes through the factory.
     */
    fun getTrackedBarcodes(): Map<Int, TrackedBarcode> = BarcodeNativeTypeFactory.convert(nativeSession.trackedBarcodes)
}
