package com.belritra.datacapture.barcode.ar.ui.annotations.popover

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArPopoverAnnotation

/**
 * Hears of taps on a popover annotation: on its button at [index], or on the whole popover.
 */
interface BarcodeArPopoverAnnotationListener {

    /**
     * button is the one tapped, and index is its position among the popover's buttons.
     */
    fun onPopoverButtonTapped(
        annotation: BarcodeArPopoverAnnotation,
        button: BarcodeArPopoverAnnotationButton,
        index: Int
    )

    fun onPopoverTapped(annotation: BarcodeArPopoverAnnotation)
}
