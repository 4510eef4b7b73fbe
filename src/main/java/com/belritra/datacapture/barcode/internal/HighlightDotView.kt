package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * A dot on a barcode: a circle in [fillPaint] with an icon on it, ringed in [secondaryPaint] while
 * enabled, over a pulse that its highlight starts and stops. In pull mode its outline is inset by
 * the border less the selection ring.
 */
internal class HighlightDotView(context: Context) : FrameLayout(context) {

    /**
     * The view and its pulse are a 32 dp square.
     */
    private val size = pxFromDp(32, context)

    val border: Float = pxFromDp(12f, context)

    val selectionSize: Float = pxFromDp(8f, context)

    var isPullMode: Boolean = false

    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    val secondaryPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = pxFromDp(2f, context)
    }

    /**
     * Both pulse colours start transparent, so the pulse shows nothing until it is given other
     * colours.
     */
    val pulseView = GradientPulseView(context, size, 0, intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT))

    private val icon = ImageView(context)

    init {
        // A FrameLayout skips onDraw by default; without this call the dot is never drawn.
        setWillNotDraw(false)
        layoutParams = LayoutParams(size, size)
        addView(pulseView, LayoutParams(size, size))
        addView(icon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // The oval outline covers the full 32 dp square, not only the smaller drawn circle.
        outlineProvider = OvalOutlineProvider(this, size, size)
        // The highlight sets the state; a new dot starts disabled.
        isEnabled = false
    }

    fun setImageResource(resId: Int) = icon.setImageResource(resId)

    fun stop() = pulseView.stop()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius is a quarter of the width, so the circle spans half the view: 16 dp in a 32
        // dp view.
        val radius = width / 4f
        canvas.drawCircle(width / 2f, height / 2f, radius, fillPaint)
        // The ring uses the same radius as the fill and is drawn on top of it.
        if (isEnabled) canvas.drawCircle(width / 2f, height / 2f, radius, secondaryPaint)
    }
}
