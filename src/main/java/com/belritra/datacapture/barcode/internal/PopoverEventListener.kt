/*
 * Callback for popover taps: implementers must handle button taps, which receive the popover, the
 * button and an index. Plain popover taps do nothing by default.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationButton

internal interface PopoverEventListener {
    fun onPopoverButtonTapped(popover: PopoverAnnotation, button: PopoverAnnotationButton, index: Int)
    fun onPopoverTapped(popover: PopoverAnnotation) {}
}
