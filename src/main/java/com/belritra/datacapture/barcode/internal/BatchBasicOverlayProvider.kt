/*
 * Always returns the overlay given at construction, so it can be passed where a function producing
 * an overlay is expected.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlay

internal class BatchBasicOverlayProvider(private val overlay: BarcodeBatchBasicOverlay) :
    () -> BarcodeBatchBasicOverlay {
    override fun invoke(): BarcodeBatchBasicOverlay = overlay
}
