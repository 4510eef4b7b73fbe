package com.belritra.datacapture.barcode.ar.capture

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

/**
 * What a barcode AR session reads from the engine's session.
 */
internal interface BarcodeArSessionProxy {

    fun getAddedTrackedBarcodes(): List<TrackedBarcode>

    /**
     * Identifiers, like the keys of getTrackedBarcodes.
     */
    fun getRemovedTrackedBarcodes(): List<Int>

    fun getTrackedBarcodes(): Map<Int, TrackedBarcode>

    fun reset()

    /**
     * What BarcodeArSession.toJson returns.
     */
    fun toJson(): String
}
