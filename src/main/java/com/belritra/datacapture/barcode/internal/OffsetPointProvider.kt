/*
 * Computes a pixel-unit point for the given orientation from the layout helper's bottom offset,
 * the shared view dimensions and the header margin.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit

internal class OffsetPointProvider(
    private val viewRef: ViewRefresher
) : (Boolean) -> PointWithUnit {
    override fun invoke(isPortrait: Boolean): PointWithUnit {
        // Portrait adds the button size and edge margin to the bottom offset, while landscape adds
        // only the button inset. The second coordinate is the same in both.
        if (isPortrait) {
            return PointWithUnit(
                (viewRef.layoutHelper.calculateBottomOffset() + ViewDimensions.buttonSize + ViewDimensions.edgeMargin).toFloat(),
                (CountViewLayoutHelper.headerMarginPx + ViewDimensions.buttonInset).toFloat(),
                MeasureUnit.PIXEL
            )
        } else {
            return PointWithUnit(
                (viewRef.layoutHelper.calculateBottomOffset() + ViewDimensions.buttonInset).toFloat(),
                (CountViewLayoutHelper.headerMarginPx + ViewDimensions.buttonInset).toFloat(),
                MeasureUnit.PIXEL
            )
        }
    }
}
