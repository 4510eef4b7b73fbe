/*
 * A stateless function object that returns a tracked barcode's globalId, which may be null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

internal object TrackedBarcodeIdGetter : (TrackedBarcode) -> Int? {
    override fun invoke(barcode: TrackedBarcode): Int? = barcode.globalId
}
