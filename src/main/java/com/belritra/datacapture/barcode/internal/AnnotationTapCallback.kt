package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.AnnotationAugmentation

/**
 * Passes a tap on an annotation to the manager's annotation tap handler.
 */
internal class AnnotationTapCallback(
    private val manager: AugmentationManager2
) : (AugmentationCallback2, AnnotationAugmentation) -> Unit {

    override fun invoke(track: AugmentationCallback2, annotation: AnnotationAugmentation) {
        // Annotation taps and element taps share one handler in the manager.
        manager.onAnnotationOrElementTap(track, annotation)
    }
}
