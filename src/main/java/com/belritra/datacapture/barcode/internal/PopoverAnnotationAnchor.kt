package com.belritra.datacapture.barcode.internal

/**
 * Where a popover annotation sits beside its barcode.
 */
internal enum class PopoverAnnotationAnchor {
    /**
     * Each value names the side of the barcode the popover appears on.
     */
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
}
