package com.belritra.datacapture.barcode.internal.module.ui.shutterbutton

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * A round shutter button. Started, it takes taps (pulsing if animated); stopped, it does not.
 */
internal class ShutterButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var shutterButtonListener: (() -> Unit)? = null

    private var recording = false
    private var active = false

    init {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.WHITE)
        }
        // The listener is read at tap time, so it may be set or replaced after the view is made.
        // When it is null, a tap only toggles active.
        setOnClickListener { shutterButtonListener?.invoke() }
    }

    fun isRecording(): Boolean = recording

    /** The shutter is active exactly while it records, and red then. */
    fun setRecording(recording: Boolean) {
        this.recording = recording
        // Overrides any toggle made by taps, so active follows recording again.
        active = recording
        (background as GradientDrawable).setColor(if (recording) Color.RED else Color.WHITE)
    }

    /** A tap toggles whether the shutter is active, before its click listener runs. */
    fun isActive(): Boolean = active

    override fun performClick(): Boolean {
        // performClick runs before the click listener, so the listener sees the toggled state.
        active = !active
        return super.performClick()
    }

    fun start(animated: Boolean) {
        isEnabled = true
        // The activated state carries the animated flag.
        isActivated = animated
        alpha = 1f
    }

    fun stop() {
        // A disabled view takes no clicks, so active cannot toggle while stopped.
        isEnabled = false
        isActivated = false
        alpha = 0.5f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 64 dp. resolveSize lets an exact spec win and an at-most spec cap the size.
        val size = SIZE_DP.pxFromDp(context)
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    private companion object {
        const val SIZE_DP = 64
    }
}
