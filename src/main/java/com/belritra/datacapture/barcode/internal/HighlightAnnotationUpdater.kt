/*
 * Redraws one augmentation. If highlight data exists, it moves the highlight to its current
 * location and renders it into the tracker's overlay. Then, if annotation data exists, it shows
 * the annotation at its own location. The highlight is drawn first because the annotation call
 * receives that highlight, or null when there is none.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation

internal class HighlightAnnotationUpdater(
    private val augmentationData: AugmentationData,
    private val tracker: AugmentationTracker
) : () -> Unit {

    override fun invoke() {
        // This stays null when there is no highlight, so the annotation is then shown without an
        // associated highlight.
        var viewToPass: HighlightAugmentation? = null
        val highlightData = augmentationData.highlightData

        if (highlightData != null) {
            viewToPass = highlightData
            val overlay = tracker.augmentationOverlay
            val highlightLocation = augmentationData.getHighlightLocation()

            highlightData.highlight.update(highlightData.view, highlightLocation)
            HighlightRenderer.render(highlightData.view, overlay)
        }

        augmentationData.annotationData?.let {
            tracker.augmentationOverlay.showAnnotation(
                augmentationData.getAnnotationLocation(),
                it,
                viewToPass
            )
        }
    }
}
