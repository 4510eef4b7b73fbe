/*
 * Draws a horizontal progress bar: a translucent white rounded track across the full view, then a
 * rounded fill whose length is progress out of max of the width, shaded from the start colour to
 * the finish colour. Each setter stores its value and invalidates, so the next draw uses all
 * current values.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.view.View

/**
 * The find view's progress bar: a track filled as far as progress goes of max, in a gradient from
 * the start colour to the finish colour.
 */
internal class OverlayLayout(context: Context) : View(context) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(77, 255, 255, 255) }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var max = 0
    private var progress = 0
    private var startColor = Color.WHITE
    private var finishColor = Color.WHITE

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    fun setStartColor(color: Int) {
        startColor = color
        invalidate()
    }

    fun setFinishColor(color: Int) {
        finishColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // A corner radius of half the height gives rounded ends.
        val radius = height / 2f
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, trackPaint)
        // A max or progress of zero or less leaves only the empty track, which also keeps max out
        // of the division.
        if (max <= 0 || progress <= 0) return
        // Progress above max is capped; for example, width 200, progress 3 and max 4 fill 150 px.
        val filled = width * progress.coerceAtMost(max) / max.toFloat()
        // The gradient spans only the filled part, so the finish colour sits at the fill's current
        // end.
        fillPaint.shader = LinearGradient(0f, 0f, filled, 0f, startColor, finishColor, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(0f, 0f, filled, height.toFloat(), radius, radius, fillPaint)
    }
}
