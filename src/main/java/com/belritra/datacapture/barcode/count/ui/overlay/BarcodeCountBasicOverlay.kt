package com.belritra.datacapture.barcode.count.ui.overlay

import android.content.Context
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeClusterLiveEditor
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import com.belritra.datacapture.barcode.data.Cluster
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster
import com.belritra.datacapture.core.internal.sdk.extensions.of
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.core.ui.style.Brush

/**
 * The overlay of a count view over its data capture view: the layers its highlights and cluster
 * editing are drawn in, its default brushes, and the link from taps and decisions to the view's
 * listener and the engine.
 */
class BarcodeCountBasicOverlay private constructor(
    context: Context,
    internal val style: NativeBarcodeCountBasicOverlayStyle,
    internal val controller: Controller
) : FrameLayout(context), DataCaptureOverlay {

    /**
     * The engine's side of the overlay.
     */
    internal class Controller(val nativeOverlay: NativeBarcodeCountBasicOverlay)

    /**
     * The count view the overlay belongs to; its listener styles highlights and hears taps.
     */
    internal var view: BarcodeCountView? = null

    /**
     * The brush of a recognized barcode for which the view's listener gives none.
     */
    var recognizedBrush: Brush? = Brush.of(NativeBarcodeCountBasicOverlay.defaultRecognizedBrush())

    /**
     * The brush brushFromFilterSettings returns for barcodes the filter settings leave out; it may
     * be set to null.
     */
    var filteredBrush: Brush? = Brush.of(NativeBarcodeCountBasicOverlay.defaultFilteredBrush())

    /**
     * True only when a view is set and that view has a listener.
     */
    internal val isListenerSet: Boolean
        get() = view?.listener != null

    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay = controller.nativeOverlay

    /**
     * Null when the engine gives no editor.
     */
    internal fun beginClusterEditing(): NativeBarcodeClusterLiveEditor? = controller.nativeOverlay.beginClusterEditing()

    /**
     * Null when no view is set or the view has no listener.
     */
    internal fun brushForCluster(cluster: NativeCluster): Brush? =
        view?.let { view -> view.listener?.brushForCluster(view, Cluster(cluster)) }

    /**
     * The brush of a barcode the filter settings leave out.
     */
    internal fun brushFromFilterSettings(): Brush? = filteredBrush

    /**
     * Like the other brush lookups, this gives null when no view or listener is set.
     */
    internal fun brushForAcceptedBarcodeNotInList(barcode: TrackedBarcode): Brush? =
        view?.let { view -> view.listener?.brushForAcceptedBarcode(view, barcode) }

    internal fun brushForRejectedBarcodeNotInList(barcode: TrackedBarcode): Brush? =
        view?.let { view -> view.listener?.brushForRejectedBarcode(view, barcode) }

    internal fun brushForTrackedBarcodeNotInList(barcode: TrackedBarcode): Brush? =
        view?.let { view -> view.listener?.brushForRecognizedBarcodeNotInList(view, barcode) }

    internal fun didTapCluster(cluster: NativeCluster) {
        // The tap is dropped when there is no view or no listener.
        view?.let { view -> view.listener?.onClusterTapped(view, Cluster(cluster)) }
    }

    internal fun didAcceptNotInListBarcode(barcode: TrackedBarcode) {
        // The engine hears the decision first, then the barcode's indicator is removed.
        controller.nativeOverlay.didAcceptNotInListBarcode(barcode._impl())
        closePopover(barcode)
    }

    internal fun didRejectNotInListBarcode(barcode: TrackedBarcode) {
        controller.nativeOverlay.didRejectNotInListBarcode(barcode._impl())
        closePopover(barcode)
    }

    private fun closePopover(barcode: TrackedBarcode) {
        // Does nothing without a view.
        view?.let { it.barcodeIndicatorPresenter.removeIndicator(barcode, it.augmentationManager) }
    }

    /**
     * Cancelling tells the engine only; the indicator stays.
     */
    internal fun didCancelNotInListBarcode(barcode: TrackedBarcode) {
        controller.nativeOverlay.didCancelNotInListBarcode(barcode._impl())
    }

    /**
     * The overlay is added to the data capture view as soon as it is built. Its native side is
     * made for the count's engine with the given style.
     */
    companion object {

        /**
         * Makes the overlay of the count and puts it over the data capture view.
         */
        @JvmStatic
        internal fun newInstance(
            dataCaptureView: DataCaptureView,
            barcodeCount: BarcodeCount,
            style: NativeBarcodeCountBasicOverlayStyle
        ): BarcodeCountBasicOverlay = BarcodeCountBasicOverlay(
            dataCaptureView.context,
            style,
            Controller(NativeBarcodeCountBasicOverlay.create(barcodeCount._impl(), style))
        ).also { dataCaptureView.addOverlay(it) }
    }
}
