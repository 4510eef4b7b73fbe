package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation

/**
 * Replaces a track's annotation on screen: the previous one is hidden, and the new one is shown at
 * once unless only a tap on the highlight shows it.
 */
internal class AnnotationStateUpdate(
    private val augmentation: AugmentationData,
    private val annotationData: Augmentation.AnnotationAugmentation,
    private val owner: AugmentationTracker,
    private val finalAugmentation: AugmentationData
) : () -> Unit {

    override fun invoke() {
        // The previous annotation is hidden first, so a track never shows two at once.
        augmentation.annotationData?.let {
            owner.hideAugmentation(it, augmentation.highlightData)
        }
        // A tap-only annotation waits for its highlight tap. Any other is placed at the final
        // entry's location.
        if (annotationData.annotation.annotationTrigger != AnnotationTrigger.HIGHLIGHT_TAP) {
            owner.showAugmentation(
                finalAugmentation.getAnnotationLocation(),
                finalAugmentation.track,
                annotationData,
                finalAugmentation.highlightData
            )
        }
    }
}
