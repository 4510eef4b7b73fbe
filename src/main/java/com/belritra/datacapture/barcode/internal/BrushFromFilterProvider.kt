/*
 * Returns the brush the owner's delegate builds from its filter settings. The tracked barcode
 * argument is never read.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

internal class BrushFromFilterProvider(
    val owner: BarcodeCountBrushHandlerImpl
) : Function1<TrackedBarcode, Brush?> {
    override fun invoke(it: TrackedBarcode): Brush? {
        return owner.delegate.brushFromFilterSettings()
    }
}
