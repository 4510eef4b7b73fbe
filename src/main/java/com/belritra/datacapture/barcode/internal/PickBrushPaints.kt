/*
 * Converts a pick brush into an anti-aliased fill Paint and stroke Paint and wraps them in a
 * BarcodeFrame with the given shadows. It returns null when asBrush yields no brush.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Paint
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickBrush
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal fun BarcodePickBrush.toHighlightPaints(
    shadows: List<*>,
): BarcodeFrame? {
    val brushImpl = asBrush() ?: return null

    val fillPaint =
        Paint().apply {
            isAntiAlias = true
            color = brushImpl.fillColor
            style = Paint.Style.FILL
        }

    val strokePaint =
        Paint().apply {
            isAntiAlias = true
            color = brushImpl.strokeColor
            style = Paint.Style.STROKE
            // The brush stroke width is in dp and is converted to pixels here, while the colors
            // are used as given.
            strokeWidth = pxFromDp(brushImpl.strokeWidth)
        }

    return BarcodeFrame(fillPaint, strokePaint, shadows)
}
