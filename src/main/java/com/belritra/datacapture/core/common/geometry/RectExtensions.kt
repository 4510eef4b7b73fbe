package com.belritra.datacapture.core.common.geometry

/**
 * The middle of the rectangle.
 */
val Rect.center: Point
    get() = Point(origin.x + size.width / 2f, origin.y + size.height / 2f)

/**
 * Whether the point lies in the rectangle, edges included.
 */
fun Rect.contains(point: Point): Boolean =
    point.x >= origin.x && point.x <= origin.x + size.width &&
        point.y >= origin.y && point.y <= origin.y + size.height
