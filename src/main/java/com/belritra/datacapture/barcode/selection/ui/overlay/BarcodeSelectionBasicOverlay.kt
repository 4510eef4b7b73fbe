package com.belritra.datacapture.barcode.selection.ui.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.AimedBarcodeBrushDelegate
import com.belritra.datacapture.barcode.internal.BrushPainter
import com.belritra.datacapture.barcode.internal.module.ui.NativeBarcodeOverlay
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelection
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionBrushProvider
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionListener
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionSession
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.core.ui.style.Brush

/**
 * Draws the barcodes the aimer of a barcode selection is on, each with the brush the aimed-barcode
 * brush provider gives for it.
 */
@SuppressLint("ViewConstructor")
class BarcodeSelectionBasicOverlay private constructor(
    context: Context,
    barcodeSelection: BarcodeSelection
) : View(context), DataCaptureOverlay {

    /**
     * The native overlay is what the capture view takes; the barcodes themselves are drawn by this
     * view's onDraw.
     */
    private val impl = NativeBarcodeOverlay.create()

    private val painter = BrushPainter(context)

    /**
     * Asked for each aimed barcode; a null answer falls back to DEFAULT_AIMED_BRUSH.
     */
    private val aimedBrushes = AimedBarcodeBrushDelegate(this)

    /**
     * The aimed barcodes drawn, with their brushes; touched on the main thread.
     */
    private var drawn = listOf<Pair<Barcode, Brush>>()

    /**
     * Gives the brush of each aimed barcode, asked on every frame; without one, or when it gives
     * null, the default aimed brush is used.
     */
    var aimedBarcodeBrushProvider: BarcodeSelectionBrushProvider? = null

    private val sessionListener = object : BarcodeSelectionListener {
        // Left empty: only aimed barcodes are drawn, and they come with every session update.
        override fun onSelectionUpdated(
            barcodeSelection: BarcodeSelection,
            session: BarcodeSelectionSession,
            data: FrameData?
        ) {}

        override fun onSessionUpdated(
            barcodeSelection: BarcodeSelection,
            session: BarcodeSelectionSession,
            data: FrameData?
        ) {
            // Brushes are picked on the thread that processed the frame; only the finished list
            // crosses to the main thread.
            val aimed = session.aimedBarcodes.map { it to (aimedBrushes.brushForBarcode(it) ?: DEFAULT_AIMED_BRUSH) }
            this@BarcodeSelectionBasicOverlay.runOnMainThread {
                // Replaced whole rather than changed in place, so onDraw never meets a half-built
                // list.
                drawn = aimed
                invalidate()
            }
        }
    }

    init {
        // A View skips onDraw until this is cleared.
        setWillNotDraw(false)
        // Added last in init, when the listener and painter already exist.
        barcodeSelection.addListener(sessionListener)
    }

    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay = impl

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Null when the overlay's parent is not a capture view; toView gets it as it is.
        val dataCaptureView = parent as? DataCaptureView
        drawn.forEach { (barcode, brush) -> painter.draw(canvas, painter.toView(barcode.location, dataCaptureView), brush) }
    }

    companion object {
        /**
         * Fill alpha 0x66 is 102 of 255, about 40 percent white; the stroke is white with width 2.
         */
        private val DEFAULT_AIMED_BRUSH = Brush(Color.argb(0x66, 0xFF, 0xFF, 0xFF), Color.WHITE, 2f)

        /**
         * Creates the overlay for the selection and adds it to the view, if one is given.
         */
        @JvmStatic
        fun newInstance(barcodeSelection: BarcodeSelection, view: DataCaptureView?): BarcodeSelectionBasicOverlay =
            BarcodeSelectionBasicOverlay(view?.context ?: AppAndroidEnvironment.applicationContext, barcodeSelection)
                .also { view?.addOverlay(it) }
    }
}
