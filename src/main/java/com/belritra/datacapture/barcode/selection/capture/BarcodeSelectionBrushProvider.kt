package com.belritra.datacapture.barcode.selection.capture

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.core.ui.style.Brush

/**
 * Gives the brush a barcode is drawn with; null draws it with the overlay's default.
 */
interface BarcodeSelectionBrushProvider {

    /**
     * The barcode passed is the one about to be drawn.
     */
    fun brushForBarcode(barcode: Barcode): Brush?
}
