/*
 * Draws a round indicator: a faint full-circle track with a white arc on top, both starting at the
 * top (-90 degrees) and running clockwise. It has two modes that share arcBounds and the two
 * paths. setProgress stops any pulse, switches to thin strokes and draws an arc proportional to
 * the progress. startPulseAnimation switches to thick strokes and spins a short 30-degree arc
 * endlessly. Whenever a stroke width changes, the bounds and the background path are rebuilt,
 * because the inset depends on the stroke.
 */
package com.belritra.datacapture.barcode.internal

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class CircularProgressView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    /**
     * Fraction of the circle that is filled; the sweep is progress * 359 degrees, so 0.5 gives
     * 179.5 degrees.
     */
    private var progress: Float = 0f

    /**
     * The thin width is used in progress mode and the thick width in pulse mode; the current mode
     * is read back from the paints' stroke widths.
     */
    private val thinStrokeWidth = 3f.pxFromDp()
    private val thickStrokeWidth = 8f.pxFromDp()

    private val backgroundPath = Path()
    private val backgroundPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        // Alpha 77 of 255 is roughly 30% opaque white, so the track shows faintly behind the white
        // arc.
        color = Color.argb(77, 255, 255, 255)
        isAntiAlias = true
    }

    private val progressPath = Path()
    private val progressPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
        isAntiAlias = true
    }

    private val arcBounds = RectF()

    /**
     * updateProgressArc maps the animated values 0..359 onto progress 0..1.
     */
    init {
        // Progress sweep animator; it is neither kept nor started.
        ValueAnimator.ofInt(0, 359).apply {
            duration = 500
            interpolator = LinearInterpolator()

            addUpdateListener { animation ->
                updateProgressArc(this@CircularProgressView, animation)
            }
        }
    }

    /**
     * Makes one full turn per second and restarts forever. Each frame redraws a 30-degree arc
     * rotated by the animated value, so a value of 90 draws from 0 to 30 degrees.
     */
    private val pulseAnimator = ValueAnimator.ofInt(0, 359).apply {
        duration = 1000
        interpolator = LinearInterpolator()
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE

        addUpdateListener { animation ->
            val rotationAngle = animation.animatedValue as Int
            progressPath.reset()
            progressPath.arcTo(arcBounds, -90f + rotationAngle, 30f)

            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(backgroundPath, backgroundPaint)
        canvas.drawPath(progressPath, progressPaint)
    }

    /**
     * The bounds form a square of side w, inset by half the stroke so the round caps are not
     * clipped; w 100 with stroke 8 gives 4..96. Before either mode is set, the stroke is the Paint
     * default.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        arcBounds.set(
            progressPaint.strokeWidth / 2,
            progressPaint.strokeWidth / 2,
            w - progressPaint.strokeWidth / 2,
            w - progressPaint.strokeWidth / 2
        )
        backgroundPath.reset()
        backgroundPath.arcTo(arcBounds, -90f, 359f)
    }

    internal fun setProgress(progress: Float) {
        // Cancelled first because the pulse listener resets progressPath each frame, which would
        // overwrite the progress arc.
        pulseAnimator.cancel()

        var redraw = false

        // The bounds are recomputed only when a width actually changes, so repeated progress
        // updates skip the rebuild.
        if (progressPaint.strokeWidth != thinStrokeWidth) {
            progressPaint.strokeWidth = thinStrokeWidth
            redraw = true
        }
        if (backgroundPaint.strokeWidth != thinStrokeWidth) {
            backgroundPaint.strokeWidth = thinStrokeWidth
            redraw = true
        }

        if (redraw) {
            val width = this.width
            arcBounds.set(
                progressPaint.strokeWidth / 2,
                progressPaint.strokeWidth / 2,
                width - progressPaint.strokeWidth / 2,
                width - progressPaint.strokeWidth / 2
            )
            backgroundPath.reset()
            backgroundPath.arcTo(arcBounds, -90f, 359f)
        }

        this.progress = progress
        progressPath.reset()
        // For example, 0.25 sweeps 89.75 degrees clockwise from the top.
        progressPath.arcTo(arcBounds, -90f, progress * 359)

        invalidate()
    }

    internal companion object {

        /**
         * Leaves progress untouched and only thickens the strokes before starting the spin; a
         * later setProgress cancels it.
         */
        internal fun startPulseAnimation(view: CircularProgressView) {
            var redraw = false

            if (view.progressPaint.strokeWidth != view.thickStrokeWidth) {
                view.progressPaint.strokeWidth = view.thickStrokeWidth
                redraw = true
            }
            if (view.backgroundPaint.strokeWidth != view.thickStrokeWidth) {
                view.backgroundPaint.strokeWidth = view.thickStrokeWidth
                redraw = true
            }

            if (redraw) {
                val width = view.width
                view.arcBounds.set(
                    view.progressPaint.strokeWidth / 2,
                    view.progressPaint.strokeWidth / 2,
                    width - view.progressPaint.strokeWidth / 2,
                    width - view.progressPaint.strokeWidth / 2
                )
                view.backgroundPath.reset()
                view.backgroundPath.arcTo(view.arcBounds, -90f, 359f)
            }

            view.pulseAnimator.start()

        }

        private fun updateProgressArc(view: CircularProgressView, animation: ValueAnimator) {
            view.progress = (animation.animatedValue as Int) / 359f

            view.progressPath.reset()
            view.progressPath.arcTo(view.arcBounds, -90f, 359 * view.progress)

            view.invalidate()
        }
    }
}
