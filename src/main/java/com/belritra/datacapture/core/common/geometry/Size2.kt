package com.belritra.datacapture.core.common.geometry

/**
 * A width and a height.
 */
data class Size2(val width: Float, val height: Float) {

    /**
     * Ints beyond 2^24 lose precision as Float, e.g. 16777217 becomes 16777216.
     */
    constructor(width: Int, height: Int) : this(width.toFloat(), height.toFloat())
}
