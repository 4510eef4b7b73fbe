/*
 * Maps each annotation position to the popover anchor of the same name.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.popover.BarcodeArPopoverAnnotationAnchor

internal object PopoverAnchorMapper : (AnnotationPosition) -> BarcodeArPopoverAnnotationAnchor{
    override fun invoke(value: AnnotationPosition): BarcodeArPopoverAnnotationAnchor {
        // The when has no else branch, so adding an AnnotationPosition value stops compilation
        // until it is mapped here.
        return when (value) {
            AnnotationPosition.TOP -> BarcodeArPopoverAnnotationAnchor.TOP
            AnnotationPosition.BOTTOM -> BarcodeArPopoverAnnotationAnchor.BOTTOM
            AnnotationPosition.LEFT -> BarcodeArPopoverAnnotationAnchor.LEFT
            AnnotationPosition.RIGHT -> BarcodeArPopoverAnnotationAnchor.RIGHT
        }
    }
}
