package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * A counted barcode with the configuration of its highlight, keyed by its global id.
 */
internal class LocatableBarcode(
    val barcode: TrackedBarcode,
    val configuration: ClusterConfiguration
) : BarcodeCountAugmentedItem {

    /**
     * The key is worked out from the barcode on every read, never stored.
     */
    val key: String
        get() = BarcodeKeys.createBarcodeKey(barcode)

    override fun getIdentifier(): String = key

    /**
     * A barcode with no data gives an empty text, never null.
     */
    override fun getText(): String = barcode.barcode.data.orEmpty()

    override fun getQuadrilateral(): Quadrilateral = barcode.location

    override fun getRotatedQuadrilateral(): Quadrilateral = barcode.location
}
