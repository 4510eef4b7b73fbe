/*
 * Replaces an overlay highlight by detaching the previously held highlight view. If a new
 * augmentation is given, it registers that augmentation on the overlay under an owner built from
 * the location data. It then updates the augmentation at the highlight quad and renders it.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation

internal class HighlightUpdater(
    private val highlightsHolder: AugmentationData,
    private val overlay: AugmentationTracker,
    private val highlight: HighlightAugmentation?,
    private val location: AugmentationData
) : () -> Unit {

    override fun invoke() {
        // The click listener is cleared before removal so the detached view stops reacting to
        // taps.
        highlightsHolder.highlightData?.let { data ->
            overlay.augmentationOverlay
                .removeView(data.view.apply { setOnClickListener(null) })
        }

        highlight?.let { augmentation ->
            val quad = location.getHighlightLocation()
            val owner = OwnerValueGetter(location)

            overlay.augmentationOverlay.let { parentView ->
                parentView.registerHighlight(owner, augmentation)
                augmentation.highlight.update(augmentation.view, quad)
                HighlightRenderer.render(augmentation.view, parentView)
            }
        }
    }
}
