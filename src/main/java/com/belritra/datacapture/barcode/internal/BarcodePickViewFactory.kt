/*
 * Assembles a BarcodePickView and its collaborators from a parent ViewGroup, the capture context,
 * the pick mode and view settings. One basic overlay and one data capture view are created first
 * and shared by the later parts. The highlight overlay and the filter drawing both read that
 * overlay and map quadrilaterals through that view, and they are joined into one composite drawer.
 * The highlight cache built here goes to both the highlight overlay and the view. The abstract
 * class has no instances; callers use the static createPickView.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup

import com.belritra.datacapture.barcode.internal.module.pick.ui.BarcodePickBasicOverlay
import com.belritra.datacapture.barcode.internal.sdk.pick.ui.BarcodePickViewSettingsDefaults
import com.belritra.datacapture.barcode.pick.capture.BarcodePick
import com.belritra.datacapture.barcode.pick.ui.BarcodePickView
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewSettings
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.CameraSettings

internal abstract class BarcodePickViewFactory {

    companion object {

        @JvmStatic
        fun createPickView(
            parent: ViewGroup,
            context: DataCaptureContext,
            barcodePick: BarcodePick,
            viewSettings: BarcodePickViewSettings,
            initialCameraSettings: CameraSettings,
            highlightStyle: BarcodePickViewHighlightStyle,
            highlightCache: BrushProvider,
        ): BarcodePickView {
            val parentContext = parent.context
            val basicOverlay = BarcodePickBasicOverlay(parentContext, barcodePick, viewSettings)
            val dataCaptureView = PickViewFactories.createDataCaptureView(parentContext, viewSettings)
            // Built with a null first argument, NoIconStyle and false. This same instance is
            // passed to the highlight overlay below and to the view, so both use one cache.
            val highlightRenderer = HighlightCache(
                null,
                highlightCache,
                NoIconStyle,
                false,
            )

            // The camera manager always starts on the world-facing camera with the caller's
            // initial camera settings.
            val cameraManager = DefaultCameraManager(
                CameraPosition.WORLD_FACING,
                initialCameraSettings,
            )

            // Example tap area: with a factor of 2 and a minimum highlight of 40 by 30 px, the tap
            // area is 80 by 60 px. Only the icon sizes and padding go through pxFromDp. The
            // minimum highlight sizes are passed unconverted, both for the tap area and for the
            // last Size2.
            val highlightDrawing = BarcodePickOverlayFactory.createOverlay(
                basicOverlay = basicOverlay,
                barcodePickedItemMapper = BarcodePickTapAction(barcodePick),
                initialHighlightStyle = highlightStyle,
                highlightDrawDataProvider = QuadrilateralMapper(dataCaptureView),
                initialDrawSettings = DrawSettings(
                    viewSettings.drawDebugInfo,
                    // Tap area is the minimum highlight size scaled by the default factor
                    Size2(
                        BarcodePickViewSettingsDefaults.highlightSizeToTapAreaFactor *
                            viewSettings.minimumHighlightWidthPx,
                        BarcodePickViewSettingsDefaults.highlightSizeToTapAreaFactor *
                            viewSettings.minimumHighlightHeightPx,
                    ),
                    pxFromDp(viewSettings.maxIconSize()),
                    pxFromDp(viewSettings.minIconSize()),
                    pxFromDp(BarcodePickViewSettingsDefaults.iconPadding),
                    Size2(
                        viewSettings.minimumHighlightWidthPx,
                        viewSettings.minimumHighlightHeightPx,
                    ),
                ),
                highlightRenderer = highlightRenderer,
            )

            // The filter drawing gets its own QuadrilateralMapper over the same data capture view.
            // It uses the same minimum highlight size as the highlight overlay, plus the filter
            // highlight settings.
            val filterDrawing = PickDrawingFactory.createDrawing(
                basicOverlay,
                QuadrilateralMapper(dataCaptureView),
                FilterHighlightConfig(
                    minSize = Size2(
                        viewSettings.minimumHighlightWidthPx,
                        viewSettings.minimumHighlightHeightPx,
                    ),
                    highlightSettings = viewSettings.filterHighlightSettings,
                ),
            )

            // Both drawings reach the view as a single drawer, with the highlight drawing listed
            // before the filter drawing.
            val compositeBarcodeDrawer = CompositeBarcodePickDrawer(
                listOf(
                    highlightDrawing,
                    filterDrawing,
                ),
            )

            // Shutter button placement uses the offset from the settings, while the exit button
            // uses a positioner built without any settings.
            val shutterButtonLayoutController = ShutterButtonLayoutController(
                ShutterButtonFactory(parent.context),
                OffsetCalculator(viewSettings.uiButtonsOffset),
            )

            val exitButtonLayoutController = ExitButtonLayoutController(
                ExitButtonFactory(parent.context),
                ExitButtonPositioner(),
            )

            // The guidance view's loading view provider is built from the same settings as the
            // rest of the view.
            val guideView = PickGuidanceView(
                parent.context,
                PickViewFactories.createLoadingViewProvider(
                    parentContext,
                    viewSettings,
                ),
                GuidanceViewFactory(parent.context),
            )

            // The arguments must follow the BarcodePickView constructor order. parentContext and
            // parent.context are the same object, read once above.
            return BarcodePickView(
                parentContext,
                parent,
                context,
                barcodePick,
                viewSettings,
                cameraManager,
                highlightRenderer,
                compositeBarcodeDrawer,
                dataCaptureView,
                shutterButtonLayoutController,
                exitButtonLayoutController,
                guideView,
                basicOverlay,
            )
        }
    }
}
