package com.belritra.datacapture.core.common.geometry

/**
 * A point in two dimensions, in the unit of the space it belongs to (pixels of a frame or a view).
 * Equal points have equal coordinates.
 */
class Point(val x: Float, val y: Float) {

    override fun equals(other: Any?): Boolean = other is Point && other.x == x && other.y == y

    /**
     * Swapped coordinates usually give different hashes, as x is weighted by 31.
     */
    override fun hashCode(): Int = 31 * x.hashCode() + y.hashCode()

    override fun toString(): String = "Point(x=$x, y=$y)"
}
