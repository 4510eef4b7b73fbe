package com.belritra.datacapture.barcode.internal.module.ui.augmentations

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.AugmentedItem
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * A barcode tracked by barcode AR, as the augmentation tracker follows it: by its identifier, its
 * data and where it is now.
 */
internal class TrackedBarcodeItem(private val trackedBarcode: TrackedBarcode) : AugmentedItem {

    fun trackedBarcode(): TrackedBarcode = trackedBarcode

    /**
     * AugmentedItem identifiers are strings, so the tracked identifier is passed on as its text
     * form.
     */
    override fun getIdentifier(): String = trackedBarcode.identifier.toString()

    /**
     * A barcode with no data gives an empty text, never null.
     */
    override fun getText(): String = trackedBarcode.barcode.data.orEmpty()

    override fun getQuadrilateral(): Quadrilateral = trackedBarcode.location

    /**
     * This is the same location that getQuadrilateral returns; nothing is rotated here.
     */
    override fun getRotatedQuadrilateral(): Quadrilateral = trackedBarcode.location

    /**
     * The barcode's data, which names its default highlight.
     */
    override fun toString(): String = text
}
