package com.belritra.datacapture.core.internal.sdk.common.geometry

import android.graphics.RectF
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Rect
import com.belritra.datacapture.core.common.geometry.Size2
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

val SIZE_2_ZERO = Size2(0f, 0f)

/**
 * The axis-aligned quadrilateral of a rectangle.
 */
fun Quadrilateral(rect: RectF): Quadrilateral = Quadrilateral(
    Point(rect.left, rect.top),
    Point(rect.right, rect.top),
    Point(rect.right, rect.bottom),
    Point(rect.left, rect.bottom)
)

/**
 * The corners run from origin to origin plus size, clockwise from the top left. For example,
 * origin (10, 20) with size (30, 40) puts the bottom right at (40, 60).
 */
fun Quadrilateral(origin: Point, size: Size2): Quadrilateral =
    Quadrilateral(RectF(origin.x, origin.y, origin.x + size.width, origin.y + size.height))

private fun midpoint(a: Point, b: Point) = Point((a.x + b.x) / 2f, (a.y + b.y) / 2f)

/**
 * The mean of the four corners.
 */
val Quadrilateral.center: Point
    get() = Point(
        (topLeft.x + topRight.x + bottomRight.x + bottomLeft.x) / 4f,
        (topLeft.y + topRight.y + bottomRight.y + bottomLeft.y) / 4f
    )

val Quadrilateral.topCenter: Point
    get() = midpoint(topLeft, topRight)

val Quadrilateral.bottomCenter: Point
    get() = midpoint(bottomLeft, bottomRight)

val Quadrilateral.centerLeft: Point
    get() = midpoint(topLeft, bottomLeft)

val Quadrilateral.centerRight: Point
    get() = midpoint(topRight, bottomRight)

/**
 * From the middle of the left side to the middle of the right side.
 */
val Quadrilateral.width: Float
    get() = Vector(centerLeft, centerRight).length

val Quadrilateral.height: Float
    get() = Vector(topCenter, bottomCenter).length

private val Quadrilateral.corners: List<Point>
    get() = listOf(topLeft, topRight, bottomRight, bottomLeft)

fun Quadrilateral.getMinX(): Float = corners.minOf { it.x }

fun Quadrilateral.getMinY(): Float = corners.minOf { it.y }

/**
 * The smallest axis-aligned rectangle holding the corners.
 */
fun Quadrilateral.boundingBox(): Rect = toRect()

/**
 * Writes the bounding box into [rect] and returns it.
 */
fun Quadrilateral.toRect(rect: RectF): RectF {
    // Min and max are taken over all four corners, so a rotated or reordered quadrilateral still
    // gets its full extent.
    rect.set(getMinX(), getMinY(), corners.maxOf { it.x }, corners.maxOf { it.y })
    return rect
}

/**
 * Whether the point lies inside the (convex) quadrilateral, edges included.
 */
fun Quadrilateral.contains(point: Point): Boolean {
    // Each value is the cross product of an edge with the vector to the point. The point is inside
    // only when it lies on the same side of every edge, whichever way the corners wind. This holds
    // for convex shapes only. When all corners are equal, every product is 0, so any point counts
    // as inside.
    val signs = corners.indices.map { i ->
        val a = corners[i]
        // The index wraps, so the last edge runs from bottomLeft back to topLeft.
        val b = corners[(i + 1) % corners.size]
        (b.x - a.x) * (point.y - a.y) - (b.y - a.y) * (point.x - a.x)
    }
    return signs.all { it >= 0f } || signs.all { it <= 0f }
}

/**
 * Moves each corner away from the center, so that each side moves out by about [amount].
 */
fun Quadrilateral.grow(amount: Float): Quadrilateral {
    // The center is taken once, before any corner moves.
    val center = center
    fun moved(corner: Point): Point {
        // A corner that sits on the center has a zero direction and does not move.
        val direction = Vector(center, corner).normalized()
        // The factor sqrt(2) is for corners moving along a square's diagonals. A corner moved
        // 1.414 along the diagonal shifts each side out by 1.
        val distance = amount * sqrt(2f)
        return Point(corner.x + direction.dx * distance, corner.y + direction.dy * distance)
    }
    return Quadrilateral(moved(topLeft), moved(topRight), moved(bottomRight), moved(bottomLeft))
}

/**
 * Rotated about [center] by the angle of [vector] from the x axis.
 */
fun Quadrilateral.rotatedByVector(center: Point, vector: Vector): Quadrilateral {
    // Only the vector's direction counts; its length is ignored. The vector (0, 0) gives angle 0,
    // which means no rotation.
    val angle = atan2(vector.dy, vector.dx)
    val cos = cos(angle)
    val sin = sin(angle)
    fun rotated(point: Point): Point {
        val x = point.x - center.x
        val y = point.y - center.y
        // This is the rotation matrix. In y-down screen coordinates a positive angle turns
        // clockwise.
        return Point(center.x + x * cos - y * sin, center.y + x * sin + y * cos)
    }
    return Quadrilateral(rotated(topLeft), rotated(topRight), rotated(bottomRight), rotated(bottomLeft))
}

/**
 * The same corners, named by where they lie: the upper two are the top corners, left to right.
 */
fun Quadrilateral.orderVerticesByPosition(): Quadrilateral {
    // The two corners with the smallest y are the top pair. A stable sort keeps the listed order
    // for equal y.
    val byY = corners.sortedBy { it.y }
    val top = byY.take(2).sortedBy { it.x }
    val bottom = byY.drop(2).sortedBy { it.x }
    // bottom[1] is the bottom right, so the corners stay in the clockwise order the constructor
    // takes.
    return Quadrilateral(top[0], top[1], bottom[1], bottom[0])
}
