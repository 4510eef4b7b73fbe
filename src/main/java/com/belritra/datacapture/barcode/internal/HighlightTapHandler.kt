/*
 * Adapts BarcodeArView.onHighlightTap to a two-argument function type, so it can be passed as a
 * plain callback that forwards both arguments unchanged.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.BarcodeArView
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.TrackedBarcodeItem
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation

internal class HighlightTapHandler(private val view: BarcodeArView) :
    (TrackedBarcodeItem, HighlightAugmentation) -> Unit {

    override fun invoke(trackedBarcodeItem: TrackedBarcodeItem, augmentation: HighlightAugmentation) {
        view.onHighlightTap(trackedBarcodeItem, augmentation)
    }
}
