/*
 * Wraps one annotation augmentation and its item as a no-argument action; each run reads the
 * owner's augmentationAction and passes both to it.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation

internal class AnnotationAugmentationAction(
    private val owner: AnnotationRenderer,
    private val callback: AugmentedItem,
    private val annotationAugmentation: Augmentation.AnnotationAugmentation
) : () -> Unit {

    override fun invoke() {
        owner.augmentationAction.invoke(callback, annotationAugmentation)
    }
}
