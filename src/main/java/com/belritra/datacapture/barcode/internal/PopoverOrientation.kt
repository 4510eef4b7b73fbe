package com.belritra.datacapture.barcode.internal

/**
 * How a popover stacks its buttons.
 */
enum class PopoverOrientation {
    /**
     * VERTICAL stacks the buttons top to bottom, and HORIZONTAL lays them side by side.
     */
    VERTICAL,
    HORIZONTAL
}
