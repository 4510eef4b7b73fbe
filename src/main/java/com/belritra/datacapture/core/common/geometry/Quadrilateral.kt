package com.belritra.datacapture.core.common.geometry

/**
 * Four corners, clockwise from the top left, e.g. the location of a barcode in a frame.
 */
data class Quadrilateral(
    val topLeft: Point,
    val topRight: Point,
    val bottomRight: Point,
    val bottomLeft: Point,
)
