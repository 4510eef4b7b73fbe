package com.belritra.datacapture.barcode.find.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.find.capture.BarcodeFind
import com.belritra.datacapture.barcode.internal.BarcodeFindViewLayoutImpl
import com.belritra.datacapture.barcode.internal.FindGuidanceHandler
import com.belritra.datacapture.barcode.internal.RatioHandlerImpl
import com.belritra.datacapture.barcode.internal.module.find.ui.BarcodeFindViewPresenter
import com.belritra.datacapture.barcode.internal.module.find.ui.overlay.BarcodeFindBasicOverlayView
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureContextFrameListener
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * The view of a barcode find search: the camera preview with the shutter (pause and resume) and
 * finish buttons, a progress bar of the items found, the torch and zoom controls, the items' cards
 * and the guidance hints. It lays them out for portrait and landscape once the preview has its
 * first frame.
 */
@SuppressLint("ViewConstructor")
class BarcodeFindView private constructor(
    context: Context,
    private val dataCaptureContext: DataCaptureContext,
    private val barcodeFind: BarcodeFind,
    settings: BarcodeFindViewSettings
) : RelativeLayout(context) {

    private val dataCaptureView = DataCaptureView.newInstance(context, dataCaptureContext)
    private val layout = BarcodeFindViewLayoutImpl(context, settings, dataCaptureView, RatioHandlerImpl())
    /**
     * The overlay is built with the layout's guidance view, so its guidance hints show there.
     */
    private val overlay = BarcodeFindBasicOverlayView(context, layout.guidanceView)

    /**
     * Held by the view: the mode's listener holds it only weakly.
     */
    private val presenter = BarcodeFindViewPresenter(barcodeFind, layout, this)

    /**
     * This is null until the first frame, so the first frame always lays the view out.
     */
    private var previewSize: Pair<Int, Int>? = null

    private var listenersDetached = false

    private val frameListener = object : DataCaptureContextFrameListener {
        override fun onFrameProcessingStarted(dataCaptureContext: DataCaptureContext, frameData: FrameData) {
            val size = frameData.imageBuffer.width to frameData.imageBuffer.height
            // Layout runs only when the frame size changes. For example, frames of 1920 by 1080 in
            // a row lay out once.
            if (size == previewSize) return
            previewSize = size
            // Frames may be processed off the main thread, so the layout change is posted to it.
            layout.runOnMainThread { it.onPreviewResolutionChanged(size.first, size.second) }
        }
    }

    /**
     * Hears the taps on the finish button.
     */
    var uiListener: BarcodeFindViewUiListener? = null

    var shouldShowTorchControl: Boolean
        get() = layout.isCancelVisible()
        set(value) = layout.setTorchVisible(value)

    var shouldShowZoomControl: Boolean
        get() = layout.shouldShowZoomControl
        set(value) {
            layout.shouldShowZoomControl = value
            layout.resetView()
        }

    var shouldShowProgressBar: Boolean
        get() = layout.isPresented()
        set(value) = layout.setFinishButtonVisible(value)

    init {
        // The overlay is added and the layout set up before any listener is added, so early events
        // find them ready.
        dataCaptureView.addOverlay(overlay)
        layout.setup(this, overlay)
        overlay.setGuidanceHandler(FindGuidanceHandler(layout))
        barcodeFind.addListener(overlay)
        dataCaptureContext.addFrameListener(frameListener)
        // The mode is set on the context only when it is not already that context's mode, as an
        // identity check.
        if (barcodeFind.getDataCaptureContext() !== dataCaptureContext) dataCaptureContext.setMode(barcodeFind)
    }

    fun startSearching() = barcodeFind.start()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listeners are re-added only after a detach. The first attach would otherwise add them a
        // second time after init did.
        if (listenersDetached) {
            barcodeFind.addListener(overlay)
            dataCaptureContext.addFrameListener(frameListener)
            listenersDetached = false
        }
    }

    override fun onDetachedFromWindow() {
        // Listeners are removed on detach so the mode and context stop calling into a view off
        // screen.
        barcodeFind.removeListener(overlay)
        dataCaptureContext.removeFrameListener(frameListener)
        listenersDetached = true
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * A find view of [barcodeFind], added to [parentView] to fill it. The mode becomes the
         * mode of [dataCaptureContext].
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            parentView: ViewGroup,
            dataCaptureContext: DataCaptureContext,
            barcodeFind: BarcodeFind,
            viewSettings: BarcodeFindViewSettings = BarcodeFindViewSettings()
        ): BarcodeFindView = BarcodeFindView(parentView.context, dataCaptureContext, barcodeFind, viewSettings).also {
            // The view fills its parent.
            parentView.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
