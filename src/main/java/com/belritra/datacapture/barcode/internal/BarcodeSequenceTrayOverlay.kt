/*
 * Holds the recording flag and tray list last passed to update, and draws them on the next draw
 * pass. Drawing happens only while this view's direct parent is a data capture view, which maps
 * each tray's frame point into view coordinates.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedTray
import com.belritra.datacapture.barcode.internal.module.sequence.ui.NativeBarcodeSequenceBasicOverlay
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewDefaults
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewSettings
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay

/**
 * Draws a line along each tray in view, across the whole overlay, in the settings' tray indicator
 * colour and size while the sequence records, and greyed otherwise.
 */
internal class BarcodeSequenceTrayOverlay(
    context: Context,
    barcodeSequence: BarcodeSequence,
    private val settings: BarcodeSequenceViewSettings
) : View(context), DataCaptureOverlay {

    private val impl = BarcodeSequenceOverlayImpl(NativeBarcodeSequenceBasicOverlay.create(barcodeSequence._impl()))

    private var isRecording = false

    private var trays: List<SequencedTrackedTray> = emptyList()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay = impl._dataCaptureOverlayImpl()

    /**
     * Both values are replaced together, and invalidate schedules onDraw so the next frame shows
     * them. An empty list draws no lines.
     */
    fun update(isRecording: Boolean, trays: List<SequencedTrackedTray>) {
        this.isRecording = isRecording
        this.trays = trays
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Without a data capture view as parent there is no frame-to-view mapping, so nothing is
        // drawn.
        val dataCaptureView = parent as? DataCaptureView ?: return
        paint.color = if (isRecording) {
            settings.trayIndicatorLineColor
        } else {
            BarcodeSequenceViewDefaults.getIncorrectAndPausedHighlightColor()
        }
        paint.strokeWidth = pxFromDp(settings.trayIndicatorLineSize, context)
        // Width plus height is longer than the view's diagonal. For a direction of length at least
        // one, a line this long each way from the tray point passes every edge: a 1080 x 1920 view
        // gives 3000 px each way.
        val length = (width + height).toFloat()
        trays.forEach { tray ->
            val frameStart = tray.getPoint()
            // A quadrilateral whose four corners are the same point maps that single point, and
            // its top-left is the point in view coordinates.
            val start = dataCaptureView.mapFrameQuadrilateralToView(
                Quadrilateral(frameStart, frameStart, frameStart, frameStart)
            ).topLeft
            val direction = tray.getDirection()
            canvas.drawLine(
                start.x - direction.x * length,
                start.y - direction.y * length,
                start.x + direction.x * length,
                start.y + direction.y * length,
                paint
            )
        }
    }
}
