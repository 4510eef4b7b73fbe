/*
 * Returns the overlay it was built with on every call; the result is typed nullable but is never
 * null, because the held overlay is non-null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay

internal class OverlayProvider(
    private val overlay: BarcodeCountBasicOverlay,
) : () -> BarcodeCountBasicOverlay? {

    override fun invoke(): BarcodeCountBasicOverlay? {
        return overlay
    }
}
