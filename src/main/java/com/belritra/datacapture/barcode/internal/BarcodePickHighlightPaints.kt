/*
 * Two shared anti-aliased paints: a translucent red fill and a translucent green 2dp stroke. Alpha
 * is 0.3 × 255 = 76.5, truncated to 76.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Color
import android.graphics.Paint
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object BarcodePickHighlightPaints {

    val fillPaint = Paint().apply {
        isAntiAlias = true
        color = ColorUtils.withAlpha(Color.RED, (0.3f.coerceIn(0.0f, 1.0f) * 255f).toInt())
        style = Paint.Style.FILL_AND_STROKE
    }

    val strokePaint = Paint().apply {
        isAntiAlias = true
        color = ColorUtils.withAlpha(Color.GREEN, (0.3f.coerceIn(0.0f, 1.0f) * 255f).toInt())
        style = Paint.Style.STROKE
        strokeWidth = pxFromDp(2f)
    }
}
