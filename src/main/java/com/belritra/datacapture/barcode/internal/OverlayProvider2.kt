package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay

/**
 * Supplies the given overlay on request.
 * @param overlay is the overlay returned on each invocation.
 */
internal class OverlayProvider2(
    private val overlay: BarcodeCountBasicOverlay
) : () -> BarcodeCountBasicOverlay {

    /**
     * Always returns the same instance, never a new one.
     */
    override fun invoke() = overlay
}
