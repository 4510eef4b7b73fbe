/*
 * Exposes one BarcodeCountBasicOverlay as a no-argument function that returns the same overlay
 * each time it is called.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay

internal class BasicOverlayProvider2(val overlay: BarcodeCountBasicOverlay) :
    () -> BarcodeCountBasicOverlay {
    override fun invoke(): BarcodeCountBasicOverlay = overlay
}
