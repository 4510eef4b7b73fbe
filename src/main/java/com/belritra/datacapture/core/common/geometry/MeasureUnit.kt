package com.belritra.datacapture.core.common.geometry

/**
 * The unit of a measure: pixels, device-independent pixels, or a fraction of a reference size.
 */
enum class MeasureUnit {
    PIXEL,
    DIP,
    /**
     * A share of the reference size, e.g. 0.5 for half of it.
     */
    FRACTION,
}
