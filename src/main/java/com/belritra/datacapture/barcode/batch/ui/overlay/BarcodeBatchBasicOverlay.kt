package com.belritra.datacapture.barcode.batch.ui.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchListener
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSession
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.BrushPainter
import com.belritra.datacapture.barcode.internal.module.ui.NativeBarcodeOverlay
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.core.ui.style.Brush

/**
 * Draws the location of each barcode a batch tracks, with the brush its listener gives for it,
 * and reports taps on them to the listener.
 */
@SuppressLint("ViewConstructor")
class BarcodeBatchBasicOverlay private constructor(
    context: Context,
    barcodeBatch: BarcodeBatch
) : View(context), DataCaptureOverlay {

    private val impl = NativeBarcodeOverlay.create()

    private val painter = BrushPainter(context)

    /**
     * The tracked barcodes drawn, with their brushes, by identifier; touched on the main thread.
     */
    private val drawn = LinkedHashMap<Int, Pair<TrackedBarcode, Brush>>()

    var listener: BarcodeBatchBasicOverlayListener? = null

    /**
     * The brush of the barcodes the listener gives none for.
     */
    var brush: Brush = DEFAULT_BRUSH

    private val sessionListener = object : BarcodeBatchListener {
        override fun onSessionUpdated(mode: BarcodeBatch, session: BarcodeBatchSession, data: FrameData) {
            val overlay = this@BarcodeBatchBasicOverlay
            // The listener is asked on the thread of the frame, before the view changes.
            val added = session.addedTrackedBarcodes.map {
                // No listener, or a null answer, takes brush as it is at this moment. Later
                // changes to brush do not restyle barcodes already drawn.
                it to (listener?.brushForTrackedBarcode(overlay, it) ?: brush)
            }
            val removed = session.removedTrackedBarcodes
            overlay.runOnMainThread {
                // Removals run before additions, so an identifier removed and added in the same
                // frame keeps the new brush.
                removed.forEach { drawn.remove(it) }
                added.forEach { drawn[it.first.identifier] = it }
                // Redraws once per frame, after all changes.
                invalidate()
            }
        }
    }

    init {
        setWillNotDraw(false)
        barcodeBatch.addListener(sessionListener)
    }

    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay = impl

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Outside a DataCaptureView the painter is given null in place of a view.
        val dataCaptureView = parent as? DataCaptureView
        drawn.values.forEach { (trackedBarcode, brush) ->
            painter.draw(canvas, painter.toView(trackedBarcode.location, dataCaptureView), brush)
        }
    }

    /**
     * A touch on a drawn barcode is taken, and its tap reported when the touch ends on it; other
     * touches pass to the views below.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dataCaptureView = parent as? DataCaptureView
        // LinkedHashMap keeps insertion order, so where drawn barcodes overlap, the one added
        // earliest takes the touch.
        val touched = drawn.values.firstOrNull { (trackedBarcode, _) ->
            painter.contains(painter.toView(trackedBarcode.location, dataCaptureView), event.x, event.y)
        }?.first ?: return false
        // Down and move events on a barcode also return true, so that the up event is still
        // delivered here.
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            listener?.onTrackedBarcodeTapped(this, touched)
        }
        return true
    }

    companion object {
        /**
         * A translucent fill and an opaque stroke of the same colour, with a stroke width of 2.
         */
        private val DEFAULT_BRUSH = Brush(Color.argb(0x33, 0x2E, 0xC1, 0xCE), Color.rgb(0x2E, 0xC1, 0xCE), 2f)

        /**
         * Creates the overlay for the batch and adds it to the view, if one is given.
         */
        @JvmStatic
        fun newInstance(barcodeBatch: BarcodeBatch, view: DataCaptureView?): BarcodeBatchBasicOverlay =
            BarcodeBatchBasicOverlay(view?.context ?: AppAndroidEnvironment.applicationContext, barcodeBatch)
                .also { view?.addOverlay(it) }
    }
}
