/*
 * Forwards internal popover events to a public listener. In place of the internal popover and
 * button it receives, it passes the public annotation it was built with.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArPopoverAnnotation
import com.belritra.datacapture.barcode.ar.ui.annotations.popover.BarcodeArPopoverAnnotationListener
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationButton

/**
 * Adapts a [BarcodeArPopoverAnnotationListener] to a [PopoverEventListener].
 *
 * @see BarcodeArPopoverAnnotation
 */
internal class PopoverAnnotationListenerAdapter(
    private val listener: BarcodeArPopoverAnnotationListener,
    private val arAnnotation: BarcodeArPopoverAnnotation
) : PopoverEventListener {

    override fun onPopoverButtonTapped(
        popover: PopoverAnnotation,
        button: PopoverAnnotationButton,
        index: Int
    ) {
        // The button is looked up by index in the public annotation's list, and the internal
        // button argument is ignored. That list must match the internal popover's button order; an
        // index past its end throws.
        val arButton = arAnnotation.buttons[index]
        listener.onPopoverButtonTapped(arAnnotation, arButton, index)
    }

    override fun onPopoverTapped(popover: PopoverAnnotation) {
        // The popover argument is ignored, so the listener always receives the annotation fixed at
        // construction.
        listener.onPopoverTapped(arAnnotation)
    }
}
