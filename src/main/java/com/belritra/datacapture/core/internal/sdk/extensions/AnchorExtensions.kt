package com.belritra.datacapture.core.internal.sdk.extensions

import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit

/**
 * The margin a control keeps from the edges it is anchored to: 16 dp from each such edge, none
 * along an axis the anchor centers on.
 */
val Anchor.defaultOffset: PointWithUnit
    get() {
        // Only the three anchors of the middle column are centered on x; corners get 16 on both
        // axes. For example, TOP_LEFT gives (16, 16) and TOP_CENTER gives (0, 16).
        val centeredX = this == Anchor.TOP_CENTER || this == Anchor.CENTER || this == Anchor.BOTTOM_CENTER
        val centeredY = this == Anchor.CENTER_LEFT || this == Anchor.CENTER || this == Anchor.CENTER_RIGHT
        return PointWithUnit(
            if (centeredX) 0f else 16f,
            if (centeredY) 0f else 16f,
            MeasureUnit.DIP
        )
    }
