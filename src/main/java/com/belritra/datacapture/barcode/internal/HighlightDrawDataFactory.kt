/*
 * Builds a highlight item for a custom view from a tracked item's location, mapped into view
 * coordinates.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View
import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.boundingBox

/**
 * Places a custom view over a tracked item: over its location in the view, grown to the least
 * highlight size.
 */
internal class HighlightDrawDataFactory(
    private val quadrilateralMapper: (Quadrilateral) -> Quadrilateral,
    private val drawSettings: DrawSettings,
) {
    fun createDrawData(
        view: View,
        trackedObject: TrackedObject,
        state: BarcodePickState,
        highlightStyle: BarcodePickViewHighlightStyle,
    ): HighlightItem {
        val location = quadrilateralMapper(trackedObject.locationIgnoringLicense)
        // The drawn shape and its bounds use the location grown to minimumQuadSize.
        val quad = location.enforceMinSize(drawSettings.minimumQuadSize)
        // The tap area is fitted from the ungrown location, by the style and the least tap target,
        // so it need not match the drawn quad.
        return HighlightItem(
            view,
            quad.boundingBox(),
            trackedObject,
            state,
            QuadrilateralPath(location.fitToMinSize(highlightStyle, drawSettings.ensureMinTapTarget)),
            QuadrilateralPath(quad),
        )
    }
}
