package com.belritra.datacapture.barcode.batch.ui.overlay

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

/**
 * Gives the brush of each barcode a basic overlay draws, and hears of taps on them.
 */
interface BarcodeBatchBasicOverlayListener {

    /**
     * Asked once, when the barcode starts being tracked; null draws it with the overlay's brush.
     */
    fun brushForTrackedBarcode(overlay: BarcodeBatchBasicOverlay, trackedBarcode: TrackedBarcode): Brush?

    fun onTrackedBarcodeTapped(overlay: BarcodeBatchBasicOverlay, trackedBarcode: TrackedBarcode) {}
}
