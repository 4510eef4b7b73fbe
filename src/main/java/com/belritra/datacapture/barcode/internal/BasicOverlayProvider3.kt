/*
 * Wraps one fixed BarcodeCountBasicOverlay in a no-argument function that returns that same
 * instance on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay

internal class BasicOverlayProvider3(val overlay: BarcodeCountBasicOverlay) : () -> BarcodeCountBasicOverlay {

    override fun invoke(): BarcodeCountBasicOverlay = overlay
}
