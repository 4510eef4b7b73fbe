/*
 * Copies a status icon annotation's enabled flag, text and colours, together with the icon given
 * at construction, into a pick status view in one setStatus call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.StatusIconAnnotation
import com.belritra.datacapture.core.ui.icon.BelritraIcon

internal class StatusIconBinder(
    private val annotation: StatusIconAnnotation,
    private val icon: BelritraIcon
) : (PickStatusView) -> Unit {
    /**
     * Annotation fields are read at each call, so any later change to the annotation shows up the
     * next time this binder runs.
     */
    override fun invoke(statusView: PickStatusView) =
        statusView.setStatus(
            annotation.isEnabled,
            icon,
            annotation.text,
            annotation.textColor,
            annotation.backgroundColor
        )
}
