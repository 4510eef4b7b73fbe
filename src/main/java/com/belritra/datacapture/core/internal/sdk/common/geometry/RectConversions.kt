/*
 * Converts between corner-based quadrilaterals and origin-plus-size rectangles; going from
 * quadrilateral to rectangle drops any rotation, while the reverse is exact.
 */
package com.belritra.datacapture.core.internal.sdk.common.geometry

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Rect
import com.belritra.datacapture.core.common.geometry.Size2

/**
 * The smallest axis-aligned rectangle that holds all four corners.
 */
fun Quadrilateral.toRect(): Rect {
    val corners = listOf(topLeft, topRight, bottomRight, bottomLeft)
    val left = corners.minOf { it.x }
    val top = corners.minOf { it.y }
    // Size is max minus min on each axis: corners with x from 2 to 10 and y from 5 to 9 give
    // origin (2, 5) and size 8 x 4.
    return Rect(Point(left, top), Size2(corners.maxOf { it.x } - left, corners.maxOf { it.y } - top))
}

/**
 * The rectangle's corners, clockwise from the top left.
 */
fun Rect.toQuadrilateral(): Quadrilateral {
    val right = origin.x + size.width
    val bottom = origin.y + size.height
    return Quadrilateral(origin, Point(right, origin.y), Point(right, bottom), Point(origin.x, bottom))
}
