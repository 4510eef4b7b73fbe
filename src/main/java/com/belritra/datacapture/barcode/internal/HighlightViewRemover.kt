/*
 * Removes a highlight's view from the tracker's augmentation overlay when invoked.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation

internal class HighlightViewRemover(
    private val highlightContainer: AugmentationTracker,
    private val highlight: HighlightAugmentation,
) : () -> Unit {
    override fun invoke() {
        val overlay: ViewGroup = highlightContainer.augmentationOverlay
        highlight.view.run {
            // Clearing the click listener drops the view's reference to it before the view leaves
            // the overlay.
            setOnClickListener(null)
            overlay.removeView(this)
        }
    }
}
