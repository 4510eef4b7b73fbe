package com.belritra.datacapture.barcode.ar.ui.annotations.statusicon

/**
 * The side of its barcode where a status icon annotation shows.
 */
enum class BarcodeArStatusIconAnnotationAnchor {
    /**
     * Four sides only. No corner or centred placement is offered.
     */
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
