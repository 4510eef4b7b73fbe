package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.ui.BarcodePickBasicOverlay
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * Builds the pick highlight layout with default drawing, touch and paint wiring. The status icon
 * drawer defaults to the shared DefaultStatusIconDrawer instance.
 */
internal fun <TItem : InternalBarcodePickProduct> createOverlay(
    overlay: BarcodePickBasicOverlay,
    onTrackTap: (TItem) -> Unit,
    highlightStyle: BarcodePickViewHighlightStyle,
    quadrilateralMapper: (DefaultDrawData) -> Quadrilateral,
    drawSettings: DrawSettings,
    elementsProvider: HighlightCache,
    statusIconViewDrawerProvider: () -> (holder: BarcodePickHighlightViewHolder, status: BarcodePickProductStatus) -> Unit =
        DefaultStatusIconDrawer.instance,
): BarcodePickHighlightLayout<TItem, BarcodePickHighlightViewHolder, BarcodePickScanResultViewHolder> =
    with(PickOverlayScope) {
        // The touch handler and the layout work on the same drawing data.
        val drawingData = mutableMapOf<TItem, DefaultDrawData>()
        // drawingData is passed both to the layout and, through DrawingDataHolder, to the touch
        // handler, so taps are resolved against the same shapes that are drawn. Passing separate
        // maps would break tap lookup.
        BarcodePickHighlightLayout(
            overlay = overlay,
            highlightStyle = highlightStyle,
            drawDataFactory = DrawDataFactoryImpl(
                context = overlay.getContext(),
                elementsProvider = elementsProvider,
                quadrilateralMapper = quadrilateralMapper,
                drawSettings = drawSettings,
            ),
            drawSettings = drawSettings,
            touchEventHandler = TouchEventHandler(
                drawingDataHolder = DrawingDataHolder(drawingData),
                touchEventFilter = TouchEventFilter.instance,
                container = TapHandlerAdapter(onTrackTap),
            ),
            drawingData = drawingData,
            tapPaint = BarcodePickHighlightPaints.fillPaint,
            boundingBoxPaint = BarcodePickHighlightPaints.strokePaint,
            statusIconViewDrawerProvider = statusIconViewDrawerProvider,
        )
    }
