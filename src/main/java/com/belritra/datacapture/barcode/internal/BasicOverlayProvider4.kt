/*
 * Exposes a fixed BarcodeCountBasicOverlay as a no-argument function that returns the instance
 * passed at construction.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay

internal class BasicOverlayProvider4(
    private val overlay: BarcodeCountBasicOverlay
) : () -> BarcodeCountBasicOverlay {

    override fun invoke(): BarcodeCountBasicOverlay = overlay
}
