/*
 * Tap handler for one popover button. It reports the annotation, the button and its index to the
 * annotation's listener, then runs the dismiss hook, so the listener sees the annotation before it
 * is dismissed; each step is skipped when unset.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationButton

internal class PopoverButtonTapAction(
    private val annotation: PopoverAnnotation,
    private val button: PopoverAnnotationButton,
    private val buttonIndex: Int
) : () -> Unit {

    override fun invoke() {
        annotation.listener?.onPopoverButtonTapped(annotation, button, buttonIndex)
        annotation.onDismiss?.invoke()
    }
}
