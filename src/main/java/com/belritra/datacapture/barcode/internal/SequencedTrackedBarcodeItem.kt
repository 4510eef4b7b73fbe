/*
 * Lets a SequencedTrackedBarcode act as a SequencedTrackedItem. It supplies two locations, an
 * identifier taken from the barcode's identifier key, and display text that combines the barcode
 * hash with that key.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedBarcode
import com.belritra.datacapture.barcode.internal.module.sequence.ui.augmentations.SequencedTrackedItem
import com.belritra.datacapture.core.common.geometry.Quadrilateral

internal class SequencedTrackedBarcodeItem(
    val sequencedTrackedBarcode: SequencedTrackedBarcode
) : SequencedTrackedItem {

    /**
     * Read once at construction, whereas uniqueKey is rebuilt on each access.
     */
    val uniqueId: String = sequencedTrackedBarcode.getIdentifierKey()

    override fun getQuadrilateral(): Quadrilateral = sequencedTrackedBarcode.getLocation()
    /**
     * The rotated quadrilateral comes from the location that ignores the license, unlike
     * getQuadrilateral.
     */
    override fun getRotatedQuadrilateral(): Quadrilateral = sequencedTrackedBarcode.getLocationIgnoringLicense()
    /**
     * Joins the barcode's uniqueHash and the identifier key with an underscore; for example, hash
     * "ab" and key "7" give "ab_7".
     */
    val uniqueKey: String
        get() = sequencedTrackedBarcode.getBarcode().uniqueHash() + "_" + sequencedTrackedBarcode.getIdentifierKey()
    override fun getIdentifier(): String = uniqueId

    /** The barcode's content and its place on the shelf. */
    override fun getText(): String = uniqueKey
}
