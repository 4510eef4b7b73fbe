package com.belritra.datacapture.core.internal.sdk.common.geometry

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * The quadrilateral with all four corners at the origin.
 */
val QUADRILATERAL_ZERO = Quadrilateral(Point(0f, 0f), Point(0f, 0f), Point(0f, 0f), Point(0f, 0f))

/**
 * The same four corners, named by where they lie: the upper two are the top corners, and of each
 * pair the one further left is the left corner.
 */
fun Quadrilateral.orderVerticesByPosition(): Quadrilateral {
    val byY = listOf(topLeft, topRight, bottomRight, bottomLeft).sortedBy { it.y }
    val (top1, top2) = byY.take(2).sortedBy { it.x }
    val (bottom1, bottom2) = byY.drop(2).sortedBy { it.x }
    return Quadrilateral(top1, top2, bottom2, bottom1)
}
