/*
 * Turns the three barcode lists of the engine's capture-list session into tracked barcodes.
 * BarcodeCountCaptureList's convert calls all three once for each session event.
 */
package com.belritra.datacapture.barcode.count.capture.list

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountCaptureListSession
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

/**
 * Reads the engine's capture-list session as tracked barcodes; each call converts again.
 */
internal class BarcodeCountCaptureListSessionProxyAdapter(
    private val nativeSession: NativeBarcodeCountCaptureListSession
) {
    /**
     * Each getter reads the engine's list at the time of the call, so the result shows the session
     * as it is then, not as it was when the adapter was made.
     */
    fun getCorrectBarcodes(): List<TrackedBarcode> =
        BarcodeNativeTypeFactory.convertNativeTrackedBarcodeList(nativeSession.correctBarcodes)

    fun getAcceptedBarcodes(): List<TrackedBarcode> =
        BarcodeNativeTypeFactory.convertNativeTrackedBarcodeList(nativeSession.acceptedBarcodes)

    fun getRejectedBarcodes(): List<TrackedBarcode> =
        BarcodeNativeTypeFactory.convertNativeTrackedBarcodeList(nativeSession.rejectedBarcodes)
}
