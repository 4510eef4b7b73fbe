/*
 * Wraps a BarcodeBatchBasicOverlay in a no-argument function that returns that same overlay, typed
 * as Any, on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlay

private class BatchOverlayProvider(private val overlay: BarcodeBatchBasicOverlay) :
    () -> Any {
    override fun invoke(): Any =
        overlay
}
