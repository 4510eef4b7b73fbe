/*
 * Builds a PickStatusIconController for each FrameLayout it is given. Each controller gets the
 * shared highlight cache and rectangular-with-icons style, plus a new icon layout and draw-data
 * provider. The provider maps quadrilaterals through the lazily resolved capture view wrapper. Its
 * minimum size comes from the view settings' minimum highlight width and height in pixels.
 */
package com.belritra.datacapture.barcode.internal

import android.widget.FrameLayout
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewSettings
import com.belritra.datacapture.core.common.geometry.Size2

internal class HighlightViewFactory(
    private val elementSource: HighlightElementSource,
    private val style: BarcodePickViewHighlightStyle.RectangularWithIcons,
    private val elementProvider: HighlightCache,
    private val viewSettings: BarcodePickViewSettings,
    private val quadrilateralSource: LazyDataCaptureViewWrapper
) : Function1<FrameLayout, PickStatusIconController> {

    /**
     * A new icon layout and highlight provider are created on every call, while the cache, style
     * and view wrapper are shared by all controllers this factory makes.
     */
    override fun invoke(layout: FrameLayout): PickStatusIconController {
        return PickStatusIconController(
            container = layout,
            styleBehaviour = elementSource.createIconLayout(style),
            cache = elementProvider,
            highlightStyle = style,
            drawDataFactory = PickHighlightProvider(
                quadrilateralMapper = QuadrilateralMapper(quadrilateralSource),
                minSize = Size2(
                    viewSettings.minimumHighlightWidthPx,
                    viewSettings.minimumHighlightHeightPx
                )
            )
        )
    }
}
