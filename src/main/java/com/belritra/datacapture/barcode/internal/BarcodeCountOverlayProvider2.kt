/*
 * Returns the BarcodeCountBasicOverlay captured at construction on every call, as a zero-argument
 * supplier.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay

internal class BarcodeCountOverlayProvider2(private val overlay: BarcodeCountBasicOverlay) :
    () -> BarcodeCountBasicOverlay {
    override operator fun invoke() = overlay
}
