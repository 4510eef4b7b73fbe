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

    init {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.WHITE)
        }
        setOnClickListener { shutterButtonListener?.invoke() }
    }

    fun start(animated: Boolean) {
        isEnabled = true
        isActivated = animated
        alpha = 1f
    }

    fun stop() {
        isEnabled = false
        isActivated = false
        alpha = 0.5f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = SIZE_DP.pxFromDp(context)
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    private companion object {
        const val SIZE_DP = 64
    }
}
