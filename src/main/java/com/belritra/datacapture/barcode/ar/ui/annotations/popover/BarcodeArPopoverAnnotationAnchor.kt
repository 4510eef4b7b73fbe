package com.belritra.datacapture.barcode.ar.ui.annotations.popover

/**
 * The side of its barcode where a popover annotation shows.
 */
enum class BarcodeArPopoverAnnotationAnchor {
    /**
     * Four sides only. No corner or centred placement is offered.
     */
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
