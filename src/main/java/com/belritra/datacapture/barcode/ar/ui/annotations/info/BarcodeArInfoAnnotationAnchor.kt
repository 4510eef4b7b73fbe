package com.belritra.datacapture.barcode.ar.ui.annotations.info

/**
 * The side of its barcode where an info annotation shows.
 */
enum class BarcodeArInfoAnnotationAnchor {
    /**
     * Set through the info annotation's anchor property, which defaults to BOTTOM.
     */
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
