/*
 * Gives the straight-line distance between two PointF values, e.g. 5 from (0, 0) to (3, 4).
 */
package com.belritra.datacapture.core.internal.sdk.extensions

import android.graphics.PointF
import kotlin.math.sqrt

internal fun PointF.distance(other: PointF): Float {
    val dx = x - other.x
    val dy = y - other.y
    return sqrt(dy * dy + dx * dx)
}
