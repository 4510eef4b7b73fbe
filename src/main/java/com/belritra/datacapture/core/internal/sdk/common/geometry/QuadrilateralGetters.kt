package com.belritra.datacapture.core.internal.sdk.common.geometry

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Rect
import com.belritra.datacapture.core.common.geometry.center as rectCenter

/*
 * The function forms of the quadrilateral's properties; they live apart from the properties,
 * whose JVM getters they would clash with.
 */

fun Quadrilateral.getCenter(): Point = center

/**
 * Width and height are measured between side midpoints, not from the bounding box, so a rotated
 * square keeps its side length.
 */
fun Quadrilateral.getWidth(): Float = width

fun Quadrilateral.getHeight(): Float = height

fun Rect.getCenter(): Point = rectCenter
