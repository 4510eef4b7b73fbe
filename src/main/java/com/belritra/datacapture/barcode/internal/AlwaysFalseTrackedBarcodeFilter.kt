/*
 * Acts as a tracked-barcode filter that rejects every barcode, whatever it holds.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

internal object AlwaysFalseTrackedBarcodeFilter : (TrackedBarcode) -> Boolean {
    override fun invoke(trackedBarcode: TrackedBarcode): Boolean = false
}
