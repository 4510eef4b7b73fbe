package com.belritra.datacapture.barcode.capture

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.module.capture.NativeBarcodeCaptureSession
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

/**
 * Reads the native session on every call; barcodes come from the shared proxy cache.
 */
class BarcodeCaptureSessionProxyAdapter internal constructor(
    private val nativeSession: NativeBarcodeCaptureSession
) {

    /**
     * Converted on each call from the native session's current list, so two calls may give
     * different lists.
     */
    fun getNewlyRecognizedBarcodes(): List<Barcode> =
        nativeSession.newlyRecognizedBarcodes.map { BarcodeNativeTypeFactory.convert(it) }
}
