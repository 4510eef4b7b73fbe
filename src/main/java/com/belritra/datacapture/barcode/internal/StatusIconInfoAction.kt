/*
 * Applies a status icon annotation's current enabled flag, icon, text and text color to a
 * PickStatusView, together with the index fixed at construction.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.StatusIconAnnotation

internal class StatusIconInfoAction(
    private val annotation: StatusIconAnnotation,
    private val index: Int,
) : (PickStatusView) -> Unit {
    override fun invoke(view: PickStatusView) {
        view.setStatus(
            annotation.isEnabled,
            annotation.icon,
            annotation.text,
            annotation.textColor,
            index,
        )
    }
}
