/*
 * Toggles one annotation. It hides the annotation if it is already shown; otherwise it closes any
 * open popovers, and it shows the annotation only when no popover is open.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.AnnotationAugmentation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation

internal class AugmentationUpdateAction(
    private val annotation: AnnotationAugmentation, 
    private val presenter: AugmentationTracker, 
    private val highlight: HighlightAugmentation?, 
    private val tracked: AugmentationData
) : Function0<Unit> {
    override fun invoke() {
        // A view that is attached to a parent means the annotation is on screen, so in that case
        // this call closes it.
        if (annotation.view.getParent() != null) {
            presenter.hideAugmentation(annotation, highlight)
        } else if (presenter.getPopoverAugmentations().isNotEmpty()) {
            val list = presenter.getPopoverAugmentations()
            for (augmentationData in list) {
                val annotationData = augmentationData.annotationData
                // Entries without annotation data have nothing to hide and are skipped.
                if (annotationData != null) {
                    presenter.hideAugmentation(annotationData, augmentationData.highlightData)
                }
            }
        } else {
            val quadrilateral = tracked.getAnnotationLocation()
            presenter.showAugmentation(quadrilateral, tracked.track, annotation, tracked.highlightData)
        }
    }
}
