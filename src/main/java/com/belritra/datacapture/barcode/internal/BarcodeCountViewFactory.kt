/*
 * Builds a BarcodeCountView by creating one basic overlay, one layer manager and one layout
 * helper, then wiring every presenter, controller and button onto a chosen layer before handing
 * them all to the view. The overlay is built from the data capture view, the mode and the
 * converted style. A brush handler, the cluster controller and the overlay presenter all wrap that
 * overlay. The overlay presenter's handlers go into BarcodeOverlayFactory, and its result becomes
 * the view's augmentation manager. The view must exist before its icon delegate can be given back
 * to the overlay presenter.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewStyle
import com.belritra.datacapture.barcode.count.ui.view.toOverlayStyle
import com.belritra.datacapture.barcode.internal.module.count.ui.mode.BarcodeCountInternalMode
import com.belritra.datacapture.core.ui.DataCaptureView

internal object BarcodeCountViewFactory {

    internal fun create(
        context: Context,
        dataCaptureView: DataCaptureView,
        mode: BarcodeCount,
        style: BarcodeCountViewStyle,
        internalMode: BarcodeCountInternalMode
    ): BarcodeCountView {
        // The overlay's style is derived here from style.toOverlayStyle(), and the overlay
        // presenter later reads overlay.style rather than the style parameter.
        val overlay = BarcodeCountBasicOverlay.newInstance(
            dataCaptureView,
            mode,
            style.toOverlayStyle()
        )
        // One brush handler instance goes to both the overlay presenter and the view, so both act
        // on the brushes of the same overlay.
        val brushHandler = BarcodeCountBrushHandlerImpl(overlay)
        // The shared state goes to the view.
        val sharedState = CountSharedState()
        // Hands out the layers. Primary holds most count buttons and trackers, and the shutter
        // button also uses the third float layer. Secondary holds the clear-highlights,
        // single-scan and exit buttons. The first float layer holds annotations, count progress
        // and user guidance; the second holds the list progress bar and the fourth the count
        // status.
        val layerManager = BarcodeCountLayerManager(context)
        // The same wrapper feeds ViewRefresher and becomes the view's barcodeDataView.
        val barcodeDataView = DataCaptureViewWrapper(dataCaptureView)
        // A single helper instance is shared by nearly every component, the mode presenter and the
        // view, so they all compute layout from the same state.
        val layoutHelper = CountViewLayoutHelper()
        // Shared by the presenter and the overlay presenter
        val clusterController = BarcodeCountClusterController(
            context,
            mode,
            overlay,
            layerManager
        )

        // Count status preferences are looked up per context and mode, and the loading text is
        // resolved from resources once, at build time.
        val presenter = BarcodeCountPresenter(
            context = context,
            shutterButtonPresenter = ShutterButtonPresenter(
                layoutHelper,
                layerManager.primaryLayer,
                layerManager.thirdFloatLayer
            ),
            scanProgressTracker = ScanProgressTracker(
                layoutHelper,
                layerManager.primaryLayer
            ),
            viewHolder = ViewHolder(layoutHelper, layerManager.primaryLayer),
            nextMapButtonController = NextMapButtonController(
                layoutHelper,
                layerManager.primaryLayer,
            ),
            redoButtonController = RedoButtonController(
                layoutHelper,
                layerManager.primaryLayer
            ),
            countButtonState = CountButtonState(layoutHelper, layerManager.primaryLayer),
            clearHighlightsButtonController = ClearHighlightsButtonController(
                layoutHelper,
                layerManager.secondaryLayer
            ),
            singleScanButtonPresenter = SingleScanButtonPresenter(
                layoutHelper,
                layerManager.secondaryLayer
            ),
            exitButtonPresenter = ExitButtonPresenter(
                layoutHelper,
                layerManager.secondaryLayer
            ),
            nextGroupButtonController = NextGroupButtonController(
                layoutHelper,
                layerManager.primaryLayer
            ),
            redoGroupButtonController = RedoGroupButtonController(
                layoutHelper,
                layerManager.primaryLayer
            ),
            viewRefresher = ViewRefresher(context, layoutHelper, barcodeDataView),
            countStatusPresenter = CountStatusPresenter(
                layerManager.fourthFloatLayer,
                CountPreferencesProvider.preferencesFor(context, mode)
            ),
            annotationViewPresenter = AnnotationViewPresenter(layerManager.firstFloatLayer),
            countProgressOverlay = CountProgressOverlay(layerManager.firstFloatLayer),
            userGuidanceController = BarcodeCountUserGuidanceController(layerManager.firstFloatLayer),
            listProgressBarController = ListProgressBarController(layerManager.secondFloatLayer),
            layoutHelper = layoutHelper,
            overlay = overlay,
            clusterController = clusterController,
            loadingText = context.getString(R.string.sc_loading)
        )

        // Wraps the presenter built above and reuses the same layer manager and layout helper.
        val modePresenter = BarcodeCountModePresenterImpl(
            presenter, layerManager, mode, layoutHelper
        )
        // Every handler wraps the one overlay, and clusterController is the same instance the main
        // presenter holds.
        val overlayPresenter = BarcodeCountOverlayPresenter(
            mode = mode,
            popupPresenter = BarcodeCountOverlayState(overlay),
            style = overlay.style,
            brushHandler = brushHandler,
            iconHandler = CountIconHandler(overlay),
            onBarcodeViewClickedListener = BarcodeTapHandler(overlay),
            onClusterTapped = ClusterTapHandler(overlay),
            clusterPresenter = clusterController
        )
        // Each callback wraps overlayPresenter, so highlight requests, annotation references,
        // highlight taps and overlay taps from the augmentation layer all route into it.
        val barcodeViews = BarcodeOverlayFactory.create(
            context,
            CountHighlightRequestHandler(overlayPresenter),
            RequestAnnotationReference(overlayPresenter),
            CountHighlightTapHandler(overlayPresenter),
            onOverlayTap = OverlayTapHandler(overlayPresenter)
        )

        val view = BarcodeCountView(
            context = context,
            mode = mode,
            layerManager = layerManager,
            barcodeDataView = barcodeDataView,
            overlay = overlay,
            layoutHelper = layoutHelper,
            presenter = presenter,
            brushHandler = brushHandler,
            sharedState = sharedState,
            overlayPresenter = overlayPresenter,
            modePresenter = modePresenter,
            internalMode = internalMode,
            augmentationManager = barcodeViews
        )
        // The delegate is read from the finished view, so this assignment can only come after the
        // view is constructed.
        overlayPresenter.iconDelegate = view.iconDelegate
        return view
    }
}
