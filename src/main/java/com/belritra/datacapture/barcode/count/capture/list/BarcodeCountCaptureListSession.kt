package com.belritra.datacapture.barcode.count.capture.list

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

/**
 * How the counted barcodes compare with a capture list: those in the list, and those not in it
 * that were accepted or rejected.
 */
class BarcodeCountCaptureListSession internal constructor(
    val correctBarcodes: List<TrackedBarcode>,
    val acceptedBarcodes: List<TrackedBarcode>,
    val rejectedBarcodes: List<TrackedBarcode>,
    private val nativeSession: Any
) {
    /**
     * The engine's session these lists were read from.
     */
    internal fun nativeSessionProvider(): Any = nativeSession
}
