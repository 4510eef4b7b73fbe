/*
 * Assembles a highlight view for the pick overlay. A draw-data factory is built from the
 * quadrilateral mapper and the filter settings, then passed with the overlay and a new empty
 * LinkedHashMap to PickHighlightView. Each call therefore yields a drawing with its own map.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.ui.BarcodePickBasicOverlay
import com.belritra.datacapture.core.common.geometry.Quadrilateral

internal object PickDrawingFactory {
    internal fun createDrawing(
        overlay: BarcodePickBasicOverlay,
        quadrilateralMapper: (Quadrilateral) -> Quadrilateral,
        drawSettings: FilterHighlightConfig
    ): PickHighlightView {
        val trackedDataFactory =
            PickDrawDataFactory(
                quadrilateralMapper = quadrilateralMapper,
                drawSettings = drawSettings
            )
        return PickHighlightView(
            overlay,
            trackedDataFactory,
            LinkedHashMap()
        )
    }
}
