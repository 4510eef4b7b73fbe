package com.belritra.datacapture.core.common.geometry

/**
 * A point in two dimensions, in the unit of the space it belongs to (pixels of a frame or a view).
 */
data class Point(val x: Float, val y: Float)
