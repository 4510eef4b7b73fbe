/*
 * Anchors a PickStatusView and sets its status from a status icon annotation, using the enabled
 * flag given at construction.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.StatusIconAnnotation

internal class StatusIconUpdateAction(
    private val annotation: StatusIconAnnotation,
    private val enabled: Boolean,
) : (PickStatusView) -> Unit {
    override fun invoke(view: PickStatusView) {
        // The anchor is applied before the status is set.
        view.applyAnchor(annotation.anchor, enabled)
        view.setStatus(
            enabled,
            annotation.icon,
            annotation.text,
            annotation.textColor,
            annotation.backgroundColor,
        )
    }
}
