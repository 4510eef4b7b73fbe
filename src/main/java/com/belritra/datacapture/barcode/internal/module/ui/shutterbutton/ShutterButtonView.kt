package com.belritra.datacapture.barcode.internal.module.ui.shutterbutton

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * A round shutter button, 64 dp across.
 */
internal open class ShutterButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    private var recording = false
    private var active = false

    fun isRecording(): Boolean = recording

    /** The shutter is active exactly while it records, and drawn red then. */
    fun setRecording(recording: Boolean) {
        this.recording = recording
        active = recording
        paint.color = if (recording) Color.RED else Color.WHITE
        invalidate()
    }

    /** A tap toggles whether the shutter is active, before its click listener runs. */
    fun isActive(): Boolean = active

    override fun performClick(): Boolean {
        active = !active
        return super.performClick()
    }

    init {
        isClickable = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = pxFromDp(64, context)
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
    }
}
