/*
 * Maps any tracked barcode to null, so the result type is Nothing?.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

internal object NullTrackedBarcodeMapper : (TrackedBarcode) -> Nothing? {
    override fun invoke(it: TrackedBarcode): Nothing? = null
}
