/*
 * Wraps a barcode left out by the filter as a count item, reading its key, text and location from
 * the tracked barcode.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.ui.style.Brush

/**
 * A barcode the filter left out, drawn with [style].
 */
internal class FilteredBarcode(
    val trackedBarcode: TrackedBarcode,
    val style: Brush
) : BarcodeCountAugmentedItem {

    override fun getIdentifier(): String = BarcodeKeys.createBarcodeKey(trackedBarcode)

    /**
     * A barcode without data gives an empty text.
     */
    override fun getText(): String = trackedBarcode.barcode.data.orEmpty()

    override fun getQuadrilateral(): Quadrilateral = trackedBarcode.location

    /**
     * The rotated form is the same location.
     */
    override fun getRotatedQuadrilateral(): Quadrilateral = trackedBarcode.location
}
