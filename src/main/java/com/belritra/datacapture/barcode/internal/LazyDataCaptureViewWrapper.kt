/*
 * Implements the pick view's capture-view wrapper by building its DataCaptureView from the factory
 * and settings on first use. Every method goes through lazyView.value, so whichever call comes
 * first creates the view and later calls reuse it. Apart from delegating, it resizes the view to a
 * zoom factor relative to its parent.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview.BarcodePickDataCaptureViewWrapper
import com.belritra.datacapture.barcode.pick.ui.BarcodePickView
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewSettings
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.DataCaptureViewSizeListener
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay

internal class LazyDataCaptureViewWrapper(
    private val dataCaptureViewFactory: DataCaptureViewFactory,
    private val settings: BarcodePickViewSettings
) : BarcodePickDataCaptureViewWrapper {

    /**
     * Created at most once; Kotlin's default lazy is synchronized, so concurrent first calls still
     * share one view.
     */
    private val lazyView = lazy { dataCaptureViewFactory.create(settings) }

    override fun addSizeListener(listener: DataCaptureViewSizeListener) =
        lazyView.value.addListener(listener)

    override fun addOverlay(overlay: DataCaptureOverlay) =
        lazyView.value.addOverlay(overlay)

    override fun mapFrameQuadrilateralToView(quadrilateral: Quadrilateral): Quadrilateral =
        lazyView.value.mapFrameQuadrilateralToView(quadrilateral)

    override fun addPickView(container: BarcodePickView, params: RelativeLayout.LayoutParams) =
        container.addView(lazyView.value, params)

    override fun getDataCaptureView(): DataCaptureView = lazyView.value

    override fun removeOverlay(overlay: DataCaptureOverlay) =
        lazyView.value.removeOverlay(overlay)

    override fun setDataCaptureContext(context: DataCaptureContext?) =
        lazyView.value.setDataCaptureContext(context)

    /**
     * Does nothing until the view sits in a ViewGroup. The parent's shorter side is kept, and the
     * other side becomes that shorter side times zoomFactor, truncated. With factor 1.5, a 1080
     * wide by 1920 high parent gives width 1080 and height 1620; a 1920 by 1080 parent gives
     * height 1080 and width 1620. A square parent takes the else branch.
     */
    override fun setZoomFactor(zoomFactor: Float) {
        val parent = lazyView.value.parent as? ViewGroup ?: return

        val maxHeight = parent.height
        val maxWidth = parent.width

        val targetHeight: Int
        val targetWidth: Int

        if (maxHeight > maxWidth) {
            targetHeight = (maxWidth * zoomFactor).toInt()
            targetWidth = maxWidth
        } else {
            targetHeight = maxHeight
            targetWidth = (maxHeight * zoomFactor).toInt()
        }

        // Assigning layoutParams, not just mutating them, makes the view request a new layout.
        lazyView.value.layoutParams =
            lazyView.value.layoutParams.apply {
                this.height = targetHeight
                this.width = targetWidth
            }
    }
}
