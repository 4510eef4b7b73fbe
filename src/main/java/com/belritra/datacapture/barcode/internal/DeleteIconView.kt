/*
 * Draws a delete icon over a filled circle in a fixed square and animates it up and down.
 * playEntranceAnimation raises the view 126 dp above its rest position once, guarded by
 * entranceStarted. slideIn brings it back from a given offset to rest and hands its
 * ResetStateAction to the end listener.
 */
package com.belritra.datacapture.barcode.internal

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import com.belritra.datacapture.core.R
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class DeleteIconView(context: Context) : ImageView(context) {
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    internal var entranceStarted: Boolean = false

    init {
        circlePaint.color = Color.parseColor("#FFFFCBCB")
        circlePaint.style = Paint.Style.FILL
        val drawable = resources.getDrawable(R.drawable.sc_ic_delete, context.theme)
        drawable?.setTint(Color.parseColor("#FFDB0101"))
        setImageDrawable(drawable)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }


    /**
     * The circle is drawn before super.onDraw so the drawable paints on top of it. Its radius is
     * half the width, so it fills the square view edge to edge.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(
            width / 2f, height / 2f, width / 2f, circlePaint
        )
        super.onDraw(canvas)
    }

    /**
     * The parent's measure specs are ignored, and the view is always 96 dp by 96 dp.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = pxFromDp(96, context)
        setMeasuredDimension(size, size)
    }


    fun playEntranceAnimation() {
        // Any later call while entranceStarted is true does nothing. Nothing in this class sets
        // the flag back to false.
        if (entranceStarted) return

        entranceStarted = true

        val translation = pxFromDp(126f, context)

        val cancelOverlayAnimationRestoreRunnable =
            DelayedHighlightRunnable(this, translation, null)
        val trayAnimateIn = ObjectAnimator
            .ofFloat(this, "translationY", 0f, -translation)
            .setDuration(500)
        trayAnimateIn.interpolator = OvershootInterpolator()
        trayAnimateIn.addListener(OverlayAnimationListener(cancelOverlayAnimationRestoreRunnable))
        trayAnimateIn.start()
    }

    /**
     * The slide starts at -translation, so passing the 126 dp used on entrance brings the view
     * back to rest without a jump.
     */
    fun slideIn(translation: Float, callback: ResetStateAction) {
        val trayAnimateIn = ObjectAnimator
            .ofFloat(this, "translationY", -translation, 0f)
            .setDuration(250)
        trayAnimateIn.interpolator = AccelerateInterpolator()
        trayAnimateIn.addListener(SlideInEndListener(callback))
        trayAnimateIn.start()
    }
}
