/*
 * Keeps one closed path and two paints for drawing a barcode outline. setBrush copies the brush's
 * colours and stroke width into the paints, and setQuad rebuilds the path with an offset and its
 * bounds. Both ask for a redraw.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.ui.style.Brush

/**
 * Draws a barcode's quadrilateral with a brush: filled, then stroked.
 */
internal class HighlightView(context: Context) : View(context) {

    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    internal val path = Path()

    /** The bounds of [path], kept by [setQuad]. */
    internal val bounds = RectF()

    private var brush: Brush = Brush.transparent()

    fun setBrush(brush: Brush) {
        this.brush = brush
        fill.color = brush.fillColor
        stroke.color = brush.strokeColor
        stroke.strokeWidth = brush.strokeWidth
        invalidate()
    }

    /**
     * The quadrilateral, moved by ([dx], [dy]) into this view's coordinates.
     */
    fun setQuad(quad: Quadrilateral, dx: Float, dy: Float) {
        path.reset()
        // Each corner is shifted: a top left of (10, 20) with dx 5 and dy -20 lands at (15, 0).
        path.moveTo(quad.topLeft.x + dx, quad.topLeft.y + dy)
        path.lineTo(quad.topRight.x + dx, quad.topRight.y + dy)
        path.lineTo(quad.bottomRight.x + dx, quad.bottomRight.y + dy)
        path.lineTo(quad.bottomLeft.x + dx, quad.bottomLeft.y + dy)
        path.close()
        // The bounds follow the path exactly and are kept in step on each call.
        path.computeBounds(bounds, true)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, fill)
        // On Android a zero stroke width draws a hairline, so no outline is drawn in that case.
        if (brush.strokeWidth > 0f) canvas.drawPath(path, stroke)
    }
}
