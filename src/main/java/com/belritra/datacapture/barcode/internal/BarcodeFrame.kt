package com.belritra.datacapture.barcode.internal

import android.graphics.Paint

/**
 * The paints of a highlight, and the rings drawn around a dot.
 */
internal class BarcodeFrame(
    val fillPaint: Paint,
    val strokePaint: Paint,
    val shadows: List<*>,
)
