/*
 * Adds vector arithmetic to Point: destructuring, distances, scaling and per-axis division by
 * sizes, each returning a new Point.
 */
package com.belritra.datacapture.core.internal.sdk.extensions

import android.util.Size
import android.util.SizeF
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Size2
import kotlin.math.sqrt

/**
 * Lets a point be destructured as val (x, y) = point.
 */
internal operator fun Point.component1(): Float = this.x

internal operator fun Point.component2(): Float = this.y

/**
 * Square root of distanceSquared, so (0, 0) to (3, 4) gives sqrt(25) = 5.
 */
internal fun Point.distance(other: Point): Float = sqrt(this.distanceSquared(other))

internal fun Point.distanceSquared(other: Point): Float {
    val dx = this.x - other.x
    val dy = this.y - other.y
    return dx * dx + dy * dy
}

internal operator fun Point.div(value: Float): Point {
    return Point(this.x / value, this.y / value)
}

/**
 * Returns the dot product of the point with itself, so (3, 4) gives 25.
 */
internal fun Point.dotProductSquared(): Float {
    return this.x * this.x + this.y * this.y
}

internal operator fun Point.minus(other: Point): Point {
    return Point(this.x - other.x, this.y - other.y)
}

internal operator fun Point.plus(other: Point): Point {
    return Point(this.x + other.x, this.y + other.y)
}

internal operator fun Point.times(value: Float): Point {
    return Point(this.x * value, this.y * value)
}

// region Point vs Size

internal operator fun Point.div(size: Size2): Point {
    // Gives coordinates relative to a size: (50, 20) over 100 by 40 gives (0.5, 0.5).
    return Point(this.x / size.width, this.y / size.height)
}



/**
 * The Int width and height widen to Float, so fractions are kept.
 */
internal operator fun Point.div(size: Size): Point {
    return Point(this.x / size.width, this.y / size.height)
}



internal operator fun Point.div(size: SizeF): Point {
    return Point(this.x / size.width, this.y / size.height)
}

// endregion
