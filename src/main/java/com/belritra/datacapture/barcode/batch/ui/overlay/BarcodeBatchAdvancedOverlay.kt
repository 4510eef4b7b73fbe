/*
 * Registers with a barcode batch and, on the main thread, keeps a map from tracking identifier to
 * the listener's view. Each frame, removed identifiers lose their views first, then each newly
 * added barcode gets a view, and then every shown view is placed again. Placing asks the listener
 * for an anchor and an offset, maps the anchor point from frame to view coordinates, measures the
 * view, and centres it on that point plus the offset.
 */
package com.belritra.datacapture.barcode.batch.ui.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchListener
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSession
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.module.ui.NativeBarcodeOverlay
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.internal.sdk.extensions.component1
import com.belritra.datacapture.core.internal.sdk.extensions.component2
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay

/**
 * Shows a view of the listener's for each barcode a batch tracks, centred on the anchor the
 * listener picks and moved by its offset, and keeps it there as the barcode moves.
 */
@SuppressLint("ViewConstructor")
class BarcodeBatchAdvancedOverlay private constructor(
    context: Context,
    barcodeBatch: BarcodeBatch
) : FrameLayout(context), DataCaptureOverlay {

    private val impl = NativeBarcodeOverlay.create()

    /**
     * The views shown, with their tracked barcodes, by identifier; touched on the main thread.
     */
    private val shown = HashMap<Int, Pair<TrackedBarcode, View>>()

    /**
     * Read on the main thread every frame, both to get views for added barcodes and to place every
     * shown view. While it is null, no views are added or moved.
     */
    var listener: BarcodeBatchAdvancedOverlayListener? = null

    private val sessionListener = object : BarcodeBatchListener {
        override fun onSessionUpdated(mode: BarcodeBatch, session: BarcodeBatchSession, data: FrameData) {
            // Both lists are read here on the frame's thread, while the session still describes
            // this frame.
            val added = session.addedTrackedBarcodes
            val removed = session.removedTrackedBarcodes
            // Removals run before additions, so an identifier that is removed and added again in
            // the same frame ends up with the new view.
            this@BarcodeBatchAdvancedOverlay.runOnMainThread { overlay ->
                removed.forEach { id -> shown.remove(id)?.let { removeView(it.second) } }
                added.forEach { trackedBarcode ->
                    listener?.viewForTrackedBarcode(overlay, trackedBarcode)?.let { view ->
                        (view.parent as? ViewGroup)?.removeView(view)
                        // A view that still has a parent is detached first, since addView throws
                        // for such a view. A view without layout params gets wrap-content ones.
                        addView(view, view.layoutParams ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                        // When the listener returns null, the barcode stays out of the map. It is
                        // never placed and is not asked about again, because views are requested
                        // only for added barcodes.
                        shown[trackedBarcode.identifier] = trackedBarcode to view
                    }
                }
                // All shown views are placed, not only updated ones. Each stored tracked barcode
                // gives its position anew on every call.
                shown.values.forEach { (trackedBarcode, view) -> place(trackedBarcode, view) }
            }
        }
    }

    init {
        barcodeBatch.addListener(sessionListener)
    }

    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay = impl

    private fun place(trackedBarcode: TrackedBarcode, view: View) {
        // With no listener, views keep their last position.
        val listener = listener ?: return
        val anchor = listener.anchorForTrackedBarcode(this, trackedBarcode)
        val offset = listener.offsetForTrackedBarcode(this, trackedBarcode, view)
        val framePoint = trackedBarcode.getAnchorPosition(anchor)
        // Wraps the single point in a degenerate quadrilateral so the view's quadrilateral mapping
        // can be reused, then takes its top-left corner. When the parent is not a data capture
        // view, the frame point is used unchanged.
        val point = (parent as? DataCaptureView)
            ?.mapFrameQuadrilateralToView(Quadrilateral(framePoint, framePoint, framePoint, framePoint))
            ?.topLeft ?: framePoint
        // Measured now, so that a view added in this frame is placed by its size already.
        measureChild(
            view,
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        )
        val offsetPixels = offsetInPixels(offset, view)
        // For example, a point of (200, 300), a pixel offset of (0, -40) and a view measured at
        // 100×50 give x = 200 + 0 - 50 = 150 and y = 300 - 40 - 25 = 235.
        view.x = point.x + offsetPixels.x - view.measuredWidth / 2f
        view.y = point.y + offsetPixels.y - view.measuredHeight / 2f
    }

    /**
     * FRACTION scales by the view's measured size, so measureChild must run first. An offset of
     * (0, -1) lifts the view by its full height.
     */
    private fun offsetInPixels(offset: PointWithUnit, view: View): Point = when (offset.unit) {
        MeasureUnit.PIXEL -> Point(offset.x, offset.y)
        MeasureUnit.DIP -> Point(pxFromDp(offset.x, context), pxFromDp(offset.y, context))
        MeasureUnit.FRACTION -> Point(offset.x * view.measuredWidth, offset.y * view.measuredHeight)
    }

    /**
     * With no view, the application context is used and the overlay is not added anywhere.
     */
    companion object {
        /**
         * Creates the overlay for the batch and adds it to the view, if one is given.
         */
        @JvmStatic
        fun newInstance(barcodeBatch: BarcodeBatch, view: DataCaptureView?): BarcodeBatchAdvancedOverlay =
            BarcodeBatchAdvancedOverlay(view?.context ?: AppAndroidEnvironment.applicationContext, barcodeBatch)
                .also { view?.addOverlay(it) }
    }
}
