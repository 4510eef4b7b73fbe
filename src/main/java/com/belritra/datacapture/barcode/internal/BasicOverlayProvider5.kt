package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlay

/**
 * Always returns the overlay given at construction.
 */
internal class BasicOverlayProvider5(private val overlay: BarcodeBatchBasicOverlay) :
    () -> BarcodeBatchBasicOverlay {
    override fun invoke(): BarcodeBatchBasicOverlay = overlay
}
