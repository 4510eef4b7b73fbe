package com.belritra.datacapture.barcode.internal

import android.widget.FrameLayout
import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.barcode.internal.module.pick.ui.BarcodePickBasicOverlay
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.BarcodePickDrawer
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle

/**
 * Builds the pick highlight drawer with default drawing, touch and paint wiring: a layer of the
 * app's views for the custom view style, the highlight layout for the others. Each highlight gets
 * a status icon controller of its own.
 */
internal object BarcodePickOverlayFactory {

    fun createOverlay(
        basicOverlay: BarcodePickBasicOverlay,
        barcodePickedItemMapper: (TrackedObject) -> Unit,
        initialHighlightStyle: BarcodePickViewHighlightStyle,
        highlightDrawDataProvider: QuadrilateralMapper,
        initialDrawSettings: DrawSettings,
        highlightRenderer: HighlightCache,
    ): BarcodePickDrawer {
        // Status icons sit on the dot of the dot styles, and on the grown location otherwise.
        val statusIconPlaces = when (initialHighlightStyle) {
            is BarcodePickViewHighlightStyle.Dot, is BarcodePickViewHighlightStyle.DotWithIcons ->
                DotPickHighlightProvider(
                    basicOverlay.context,
                    highlightDrawDataProvider,
                    highlightRenderer,
                    initialHighlightStyle,
                )
            else -> PickHighlightProvider(highlightDrawDataProvider, initialDrawSettings.minimumQuadSize)
        }
        val iconPlacement = PickStatusIconPlacement(initialHighlightStyle.statusIconSettings)
        if (initialHighlightStyle is BarcodePickViewHighlightStyle.CustomView) {
            val elementsCache = initialHighlightStyle._elementsCache
            // The touch handler and the layer work on the same drawing data, so taps are resolved
            // against the views that are shown.
            val drawingData = linkedMapOf<Int, HighlightItem>()
            return BarcodePickHighlightLayer(
                container = basicOverlay,
                sizeToHighlight = initialHighlightStyle.fitViewsToBarcode,
                touchEventHandler = TouchEventHandler(
                    { point -> PickItemFinder(drawingData)(point)?.trackedObject },
                    TouchEventFilter.instance,
                    barcodePickedItemMapper,
                ),
                highlightStyle = initialHighlightStyle,
                drawSettings = initialDrawSettings,
                drawDataFactory = HighlightDrawDataFactory(highlightDrawDataProvider, initialDrawSettings),
                cache = elementsCache,
                statusIconViewDrawerProvider = { container ->
                    PickStatusIconController(container, iconPlacement, elementsCache, initialHighlightStyle, statusIconPlaces)
                },
                tapPaint = BarcodePickHighlightPaints.fillPaint,
                drawingData = drawingData,
            )
        }
        // drawingData is passed both to the layout and, through DrawingDataHolder, to the touch
        // handler, so taps are resolved against the same shapes that are drawn.
        val drawingData = mutableMapOf<Int, BarcodePickOverlayData>()
        return BarcodePickHighlightLayout(
            overlay = basicOverlay,
            highlightStyle = initialHighlightStyle,
            drawDataFactory = PickHighlightBuilder(
                basicOverlay.context,
                highlightRenderer,
                highlightDrawDataProvider,
                initialDrawSettings,
            ),
            drawSettings = initialDrawSettings,
            touchEventHandler = TouchEventHandler(
                DrawingDataHolder(drawingData),
                TouchEventFilter.instance,
                barcodePickedItemMapper,
            ),
            drawingData = drawingData,
            tapPaint = BarcodePickHighlightPaints.fillPaint,
            boundingBoxPaint = BarcodePickHighlightPaints.strokePaint,
            statusIconViewDrawerProvider = { view ->
                PickStatusIconController(
                    view as FrameLayout,
                    iconPlacement,
                    highlightRenderer,
                    initialHighlightStyle,
                    statusIconPlaces,
                )
            },
        )
    }
}
