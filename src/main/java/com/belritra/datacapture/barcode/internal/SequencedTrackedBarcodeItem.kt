package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedBarcode
import com.belritra.datacapture.barcode.internal.module.sequence.ui.augmentations.SequencedTrackedItem
import com.belritra.datacapture.core.common.geometry.Quadrilateral

internal class SequencedTrackedBarcodeItem(
    val sequencedTrackedBarcode: SequencedTrackedBarcode
) : SequencedTrackedItem {

    /**
     * Captured once at construction, while uniqueKey is read again on every access.
     */
    val uniqueId: String = sequencedTrackedBarcode.getIdentifierKey()

    override val quadrilateral: Quadrilateral
        get() = sequencedTrackedBarcode.getLocation()
    /**
     * Location that ignores licensing restrictions, unlike quadrilateral.
     */
    override val rotatedQuadrilateral: Quadrilateral
        get() = sequencedTrackedBarcode.getLocationIgnoringLicense()
    override val uniqueKey: String
        get() = sequencedTrackedBarcode.getBarcode().get_uniqueHash() + "_" + sequencedTrackedBarcode.getIdentifierKey()
    override val identifier: String
        get() = uniqueId
}
