package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay

/**
 * Returns the same overlay instance on every call.
 */
internal class BarcodeCountOverlayProvider(private val overlay: BarcodeCountBasicOverlay) : () -> Any {
    override operator fun invoke() = overlay
}
