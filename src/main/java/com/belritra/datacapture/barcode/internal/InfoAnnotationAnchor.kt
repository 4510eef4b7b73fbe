package com.belritra.datacapture.barcode.internal

/**
 * Where an info annotation sits beside its barcode.
 */
internal enum class InfoAnnotationAnchor {
    /**
     * The side of the barcode the annotation is placed on.
     */
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
}
