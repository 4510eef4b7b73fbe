/*
 * Reshapes a barcode quadrilateral to what a pick highlight style draws. Rectangle styles go
 * through enforceMinSize, dot styles become a fixed square around the center, and custom views get
 * an axis-aligned box grown to at least the minimum size.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.RectF
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.sdk.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.center
import com.belritra.datacapture.core.internal.sdk.common.geometry.toRect

internal fun Quadrilateral.fitToMinSize(style: BarcodePickViewHighlightStyle, minSize: Size2): Quadrilateral {
    return when (style) {
        is BarcodePickViewHighlightStyle.Rectangular -> {
            enforceMinSize(minSize)
        }
        is BarcodePickViewHighlightStyle.RectangularWithIcons -> {
            enforceMinSize(minSize)
        }
        is BarcodePickViewHighlightStyle.Dot -> toDotQuadrilateral()
        is BarcodePickViewHighlightStyle.DotWithIcons -> toDotQuadrilateral()
        is BarcodePickViewHighlightStyle.CustomView -> {
            // The result is rebuilt from a RectF, so this branch always returns an axis-aligned
            // box, even for a rotated input.
            val bounds = toRect(RectF())
            val height = bounds.height()
            val width = bounds.width()

            // Both sides must be strictly larger than the minimum to skip padding. A side equal to
            // the minimum takes the padding path, where it gets zero padding.
            if (width > minSize.width && height > minSize.height) {
                return Quadrilateral(bounds)
            }

            // Each short side grows by its shortfall, split evenly so the center stays put: width
            // 40 against a minimum of 60 pads 20, insetting by -10 on each side. A side that is
            // already long enough gets 0.
            val padWidth = maxOf(0f, minSize.width - width)
            val padHeight = maxOf(0f, minSize.height - height)
            bounds.inset(-padWidth / 2.toFloat(), -padHeight / 2.toFloat())
            Quadrilateral(bounds)
        }
    }
}

/**
 * Converts a Quadrilateral to one representing a highlighted dot: a square centered around
 * the original Quadrilateral's center, extending [DEFAULT_DOT_HIGHLIGHT_SIZE] to each side.
 *
 * @return a new Quadrilateral which is centered around the original
 */
internal fun Quadrilateral.toDotQuadrilateral(): Quadrilateral {
    // The square is twice DEFAULT_DOT_HIGHLIGHT_SIZE wide whatever the input size, so only the
    // input's center matters.
    val center = this.center
    val left = center.x - DEFAULT_DOT_HIGHLIGHT_SIZE
    val right = center.x + DEFAULT_DOT_HIGHLIGHT_SIZE
    val top = center.y - DEFAULT_DOT_HIGHLIGHT_SIZE
    val bottom = center.y + DEFAULT_DOT_HIGHLIGHT_SIZE

    // In y-down screen coordinates, the corners run clockwise from the top left.
    val topLeft = Point(left, top)
    val topRight = Point(right, top)
    val bottomRight = Point(right, bottom)
    val bottomLeft = Point(left, bottom)
    return Quadrilateral(topLeft, topRight, bottomRight, bottomLeft)
}
