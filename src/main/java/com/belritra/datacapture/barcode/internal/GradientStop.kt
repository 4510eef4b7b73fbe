package com.belritra.datacapture.barcode.internal

/**
 * A ring around a dot: its colour, how far out from the dot's edge it starts, and its width, in
 * pixels.
 */
internal class GradientStop(
    val color: Int,
    val position: Float,
    val size: Float,
)
