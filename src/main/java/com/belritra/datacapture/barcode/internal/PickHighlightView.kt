/*
 * Adds itself over the whole overlay and draws a filled and stroked shape for each item in the
 * latest batch passed to onTracksUpdated. Each batch replaces the contents of the drawingData map,
 * which is passed in from outside and keyed by item identifier, with shapes made by the draw-data
 * factory; stop empties the map. The per-track callbacks, start, pause and setHighlightStyle do
 * nothing here.
 */
package com.belritra.datacapture.barcode.internal

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.barcode.internal.module.pick.ui.BarcodePickBasicOverlay
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.BarcodePickDrawer
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Draws the items the barcode filter holds back, in the brush of the filter highlight settings;
 * without those settings it draws nothing.
 */
@SuppressLint("ViewConstructor")
internal class PickHighlightView(
    overlay: BarcodePickBasicOverlay,
    private val drawDataFactory: PickDrawDataFactory,
    private val drawingData: LinkedHashMap<Int, QuadrilateralPath>,
) : View(overlay.context), BarcodePickDrawer {

    /**
     * When the brush is null, both paints keep colour 0 and stroke width 0, and onTracksUpdated
     * stores no shapes.
     */
    private val brush = drawDataFactory.drawSettings.highlightSettings?.brush

    private val fillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = brush?.fillColor ?: 0
    }

    private val strokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = brush?.strokeColor ?: 0
        strokeWidth = pxFromDp(brush?.strokeWidth ?: 0f)
    }

    init {
        overlay.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        setWillNotDraw(false)
    }

    override fun onTrackAdded(track: TrackedObject, pickState: BarcodePickState) = Unit

    override fun onTrackUpdated(track: TrackedObject, pickState: BarcodePickState) = Unit

    override fun onTrackRemoved(trackId: Int) = Unit

    override fun onTracksUpdated(tracks: List<TrackedObject>) {
        // Clearing first makes items missing from the new batch disappear; any other holder of the
        // map sees the same contents.
        drawingData.clear()
        if (brush != null) tracks.forEach { drawingData[it.identifier] = drawDataFactory.create(it) }
        invalidate()
    }

    override fun start() = Unit

    override fun stop() {
        drawingData.clear()
        invalidate()
    }

    override fun pause() = Unit

    override fun setHighlightStyle(highlightStyle: BarcodePickViewHighlightStyle) = Unit

    /**
     * True while at least one shape is stored, so it becomes false after stop, after an empty
     * batch or after any batch without a brush.
     */
    override fun isDrawing(): Boolean = drawingData.isNotEmpty()

    override fun onDraw(canvas: Canvas) {
        drawingData.values.forEach {
            // The fill is drawn before the stroke so the outline stays on top.
            canvas.drawPath(it.path, fillPaint)
            canvas.drawPath(it.path, strokePaint)
        }
    }
}
