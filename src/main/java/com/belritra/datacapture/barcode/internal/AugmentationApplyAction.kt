/*
 * Wraps one annotation and highlight pair as a no-argument action. Each call asks the tracker to
 * hide both augmentations together, using the pair fixed at construction.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.AnnotationAugmentation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation

internal class AugmentationApplyAction(
    private val presenter: AugmentationTracker,
    private val annotation: AnnotationAugmentation,
    private val highlight: HighlightAugmentation
) : () -> Unit {
    override fun invoke() {
        presenter.hideAugmentation(annotation, highlight)
    }
}
