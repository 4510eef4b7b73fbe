package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.StatusIconAnnotation

/**
 * Sets a status popover's content beside its tip for [anchor], with the content placed as the
 * annotation is enabled.
 */
internal class AnchorUpdateAction(
    private val anchor: StatusIconAnnotationAnchor,
    private val annotation: StatusIconAnnotation
) : (PickStatusView) -> Unit {
    /**
     * Matched by name. An anchor name that is not also an AnnotationPosition name makes valueOf
     * throw.
     */
    override fun invoke(view: PickStatusView) = view.applyAnchor(LabelPosition.valueOf(anchor.name), annotation.isEnabled)
}
