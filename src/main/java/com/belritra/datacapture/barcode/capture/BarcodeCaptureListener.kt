package com.belritra.datacapture.barcode.capture

import com.belritra.datacapture.core.data.FrameData

/**
 * Hears of the barcodes a barcode capture recognizes.
 */
interface BarcodeCaptureListener {

    /**
     * Called after each frame that recognized barcodes, on the thread that processed it.
     */
    fun onBarcodeScanned(
        barcodeCapture: BarcodeCapture,
        session: BarcodeCaptureSessionProxyAdapter,
        data: FrameData
    )
}
