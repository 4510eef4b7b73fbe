package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.AnnotationAugmentation

/**
 * Passes a tap on an annotation to the manager's annotation tap handler.
 */
internal class AnnotationTapCallback(
    private val manager: OverlayAugmentationManager
) : (AugmentedItem, AnnotationAugmentation) -> Unit {

    /**
     * Every annotation tap reaches the manager; nothing is filtered here.
     */
    override fun invoke(track: AugmentedItem, annotation: AnnotationAugmentation) {
        manager.onAnnotationOrElementTap(track, annotation)
    }
}
