package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.geometry.Size2

/**
 * How a pick view draws its highlights: whether the tap areas are shown, the least tap area, the
 * icon sizes and padding in pixels, and the least size of a highlight.
 */
internal class DrawSettings(
    val showTapAreas: Boolean,
    val ensureMinTapTarget: Size2,
    val maxIconSize: Float,
    val minIconSize: Float,
    val iconPadding: Float,
    val minimumQuadSize: Size2,
)
