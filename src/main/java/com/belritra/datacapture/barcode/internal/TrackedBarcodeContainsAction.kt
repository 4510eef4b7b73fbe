/*
 * Predicate that reports whether the owner's default brushes hold an entry keyed by the captured
 * barcode's global id.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

internal class TrackedBarcodeContainsAction(
    private val owner: BarcodeCountBrushHandlerImpl,
    private val barcode: TrackedBarcode,
) : (TrackedBarcode) -> Boolean {
    override fun invoke(it: TrackedBarcode): Boolean {
        return owner.defaultBrushes.containsKey(barcode.globalId)
    }
}
