/*
 * Adapts a native tracked barcode to AugmentedItem, carrying optional key bytes and a find item
 * alongside it.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.data.KeyableByteArray

internal class FindTrackedBarcodeItem(
    private val trackedBarcode: NativeTrackedBarcode,
    val keyBytes: KeyableByteArray?,
    val findItem: BarcodeFindItem?
) : AugmentedItem {
    override fun getIdentifier(): String = trackedBarcode.identifier.toString()

    override fun getQuadrilateral(): Quadrilateral = trackedBarcode.location

    /**
     * Uses the location that ignores the license, unlike getQuadrilateral.
     */
    override fun getRotatedQuadrilateral(): Quadrilateral = trackedBarcode.locationIgnoringLicense

    /**
     * Returns the barcode's unique hash rather than its decoded data.
     */
    override fun getText(): String = trackedBarcode.barcode.uniqueHash()
}
