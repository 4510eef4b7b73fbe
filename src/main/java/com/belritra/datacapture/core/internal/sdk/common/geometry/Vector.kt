package com.belritra.datacapture.core.internal.sdk.common.geometry

import com.belritra.datacapture.core.common.geometry.Point
import kotlin.math.sqrt

/**
 * The displacement from one point to another.
 */
data class Vector(val dx: Float, val dy: Float) {

    /**
     * This points from `from` to `to`. From (1, 1) to (4, 5) gives (3, 4), whose length is 5.
     */
    constructor(from: Point, to: Point) : this(to.x - from.x, to.y - from.y)

    val length: Float
        get() = sqrt(dx * dx + dy * dy)

    /**
     * Of length 1 in the same direction; a zero vector stays zero.
     */
    fun normalized(): Vector = if (length == 0f) this else Vector(dx / length, dy / length)
}
