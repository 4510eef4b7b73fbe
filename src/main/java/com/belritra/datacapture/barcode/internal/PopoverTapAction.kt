/*
 * On a popover tap, tells the annotation's listener about the tap and then runs its dismiss
 * callback. Either step is skipped when its target is null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation

internal class PopoverTapAction(
    private val annotation: PopoverAnnotation
) : () -> Unit {

    override fun invoke() {
        with(annotation) {
            listener?.onPopoverTapped(this)
            onDismiss?.invoke()
        }
    }
}
