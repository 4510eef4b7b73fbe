/*
 * Returns the default brush stored under the global id of the barcode given at construction, or
 * null when no brush is stored under that id.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

internal class TrackedBrushLookup(private val brushes: BarcodeCountBrushHandlerImpl, private val barcode: TrackedBarcode) : Function1<TrackedBarcode, Brush?> {
    override fun invoke(trackedBarcode: TrackedBarcode): Brush? {
        return brushes.defaultBrushes[barcode.globalId]
    }
}
