/*
 * Supplies brushes for aimed barcodes by passing each request on to the owning overlay's aimed
 * barcode brush provider. The overlay is held only weakly, so this provider does not keep it
 * reachable.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionBrushProvider
import com.belritra.datacapture.barcode.selection.ui.overlay.BarcodeSelectionBasicOverlay
import com.belritra.datacapture.core.ui.style.Brush

import java.lang.ref.WeakReference

/**
 * Delegate for aimed barcode brush.
 */
internal class AimedBarcodeBrushDelegate(
    owner: BarcodeSelectionBasicOverlay
) : BarcodeSelectionBrushProvider {

    private val overlayProxy = WeakReference(owner)

    override fun brushForBarcode(barcode: Barcode): Brush? {
        // Returns null when the overlay has been collected or has no aimed brush provider set.
        return overlayProxy.get()?.aimedBarcodeBrushProvider?.brushForBarcode(barcode)
    }
}
