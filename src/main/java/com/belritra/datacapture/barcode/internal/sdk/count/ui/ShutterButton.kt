package com.belritra.datacapture.barcode.internal.sdk.count.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageButton
import com.belritra.datacapture.barcode.internal.module.count.ui.BarcodeCountShutterButtonStateManager
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * The round shutter of a count view, fixed in its layout or floating over the preview. While a
 * scan runs it pulses.
 */
internal class ShutterButton private constructor(
    context: Context,
    val mode: Companion.Mode
) : ImageButton(context) {

    /**
     * Only one manager is kept; setting another replaces it.
     */
    private var stateManager: BarcodeCountShutterButtonStateManager? = null

    /**
     * Fades from fully opaque to half and back, 600 ms each way, until it is cancelled.
     */
    private val pulse = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.5f).apply {
        duration = 600
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
    }

    var isAnimated = false
        private set

    fun setVisible(visible: Boolean) {
        // Invisible keeps the button's space in the layout, so nothing around it moves.
        visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The floating shutter is placed where its state manager says.
     */
    fun setStateManager(manager: BarcodeCountShutterButtonStateManager) {
        stateManager = manager
    }

    fun setAnimated(animated: Boolean) {
        // Repeating a call does nothing, so a running pulse does not restart from its start.
        if (animated == isAnimated) return
        isAnimated = animated
        if (animated) {
            pulse.start()
        } else {
            pulse.cancel()
            // cancel leaves the alpha wherever the pulse stopped, so it is set back to fully
            // opaque.
            alpha = 1f
        }
    }

    companion object {

        enum class Mode {
            FIXED,
            FLOATING,
        }

        /**
         * A shutter whose ring is [innerSizeDp] wide, in a touch area [outerSizeDp] wide.
         */
        fun create(context: Context, innerSizeDp: Int, outerSizeDp: Int, mode: Mode): ShutterButton =
            ShutterButton(context, mode).apply {
                // For example, outer 64 and inner 48 leave 16 dp. At 2 px per dp that is 32 px,
                // giving 16 px on each side. Integer division drops an odd pixel.
                val inset = pxFromDp(outerSizeDp - innerSizeDp, context) / 2
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.WHITE)
                    // A 4 dp light gray ring around the white disc.
                    setStroke(pxFromDp(4, context), Color.LTGRAY)
                }
                setPadding(inset, inset, inset, inset)
            }
    }
}
