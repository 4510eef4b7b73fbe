/*
 * Restores a tracked barcode's augmentations: it draws the highlight when there is one, then shows
 * the annotation again if it was showing before.
 */
package com.belritra.datacapture.barcode.internal

internal class HighlightAndAnnotateAction(
    private val owner: AugmentationTracker,
    private val state: PendingRemovalData,
    private val data: AugmentationData,
) : () -> Unit {
    override fun invoke() {
        val highlightData = data.highlightData
        if (highlightData != null) {
            val location = data.getHighlightLocation()
            // The highlight is registered with the overlay before it is updated and rendered. The
            // track is supplied lazily through a lambda over data.
            owner.augmentationOverlay.registerHighlight({ data.track }, highlightData)
            val pair = owner.augmentationOverlay
            highlightData.highlight.update(highlightData.view, location)
            HighlightRenderer.render(highlightData.view, pair)
        }
        // The annotation returns only if it was showing and annotation data exists. A null
        // highlight is passed on as is.
        if (state.wasAnnotationShowing) {
            data.annotationData?.let { annotationData ->
                owner.showAugmentation(
                    data.getAnnotationLocation(),
                    data.track,
                    annotationData,
                    highlightData,
                )
            }
        }
    }
}
