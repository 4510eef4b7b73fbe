package com.belritra.datacapture.barcode.internal

/**
 * Where a status icon annotation sits beside its barcode.
 */
internal enum class StatusIconAnnotationAnchor {
    /**
     * Each value names the side of the barcode the icon sits on.
     */
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
}
