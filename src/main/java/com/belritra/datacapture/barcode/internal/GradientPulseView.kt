/*
 * Draws a radial-gradient circle that pulses, growing from nothing to full size while fading out,
 * with an optional inner hole that keeps its size. start and stop set the running flag, but a
 * cycle only plays while the view is attached. Detaching cancels the animation and hides the view,
 * and reattaching restarts it if still running. startCycle resets alpha and scale, then runCycle
 * builds a fresh AnimatorSet whose listeners write the scale and alpha that draw uses.
 */
package com.belritra.datacapture.barcode.internal

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Region
import android.graphics.drawable.Animatable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator

internal class GradientPulseView(
    context: Context,
    private var diameter: Int,
    private var innerDiameter: Int,
    private var colors: IntArray
) : View(context), Animatable {

    companion object {
        const val IDLE = 0

        /**
         * Scale is read only in draw, so each update must invalidate to repaint.
         */
        private fun GradientPulseView.updateScale(animation: ValueAnimator) {
            scale = animation.animatedValue as Float
            invalidate()
        }

        /**
         * Alpha is a View property, so setting it redraws without an explicit invalidate.
         */
        private fun GradientPulseView.updateAlpha(animation: ValueAnimator) {
            alpha = animation.animatedValue as Float
        }
    }

    /**
     * Stays true across a detach, which is how onAttachedToWindow knows to resume the pulse.
     */
    private var running: Boolean = false
    internal var animatorSet: AnimatorSet? = null
    /**
     * Starts at IDLE, zero, so nothing is visible until a cycle scales the circle up.
     */
    private var scale: Float = IDLE.toFloat()
    private var clipPath: Path? = null

    init {
        background = GradientDrawable().apply {
            setColors(colors)
            gradientType = GradientDrawable.RADIAL_GRADIENT
            shape = GradientDrawable.OVAL
            gradientRadius = diameter / 2F
        }
        visibility = GONE
        // The inner circle is cut out of the pulse while drawing.
        clipPath = if (innerDiameter == 0) {
            null
        } else {
            Path().apply {
                // Integer division applies, so an innerDiameter of 21 gives a hole radius of 10.
                val circleRadius = innerDiameter / 2
                addCircle((diameter / 2).toFloat(), (diameter / 2).toFloat(), circleRadius.toFloat(), Path.Direction.CW)
            }
        }
    }

    fun setColors(value: IntArray) {
        // An array with equal contents is ignored, so passing an equal copy leaves the drawable
        // untouched.
        if (!colors.contentEquals(value)) {
            colors = value
            (background as? GradientDrawable)?.setColors(value)
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        // The clip is applied before scaling, so the hole stays innerDiameter wide while the
        // gradient grows around it.
        clipPath
            ?.let { path ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    canvas.clipOutPath(path)
                } else {
                    @Suppress("DEPRECATION")
                    canvas.clipPath(path, Region.Op.DIFFERENCE)
                }
            }
        val scaled = diameter / 2F
        // Scales about the circle's centre: with diameter 40 and scale 0.5, the drawing shrinks by
        // half toward (20, 20).
        canvas.scale(scale, scale, scaled, scaled)
        super.draw(canvas)
        canvas.restore()
    }

    override fun isRunning(): Boolean = running

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (running) {
            startCycle()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unlike stop, this leaves running unchanged, so a later attach restarts the cycle.
        resetAnimation()
    }

    override fun start() {
        if (running) {
            return
        }
        running = true
        // When the view is detached, the cycle waits for onAttachedToWindow instead.
        if (isAttachedToWindow) {
            visibility = VISIBLE
            startCycle()
        }
    }

    override fun stop() {
        resetAnimation()
        running = false
    }

    private fun resetAnimation() {
        animatorSet?.cancel()
        animatorSet = null
        visibility = GONE
    }

    internal fun startCycle() {
        if (!running) {
            return
        }
        visibility = VISIBLE
        alpha = 1f
        scale = IDLE.toFloat()
        invalidate()

        runCycle(AnimationEndAction(this));
    }

    private fun runCycle(onAnimationEndAction: AnimationEndAction) {
        // The previous set is cancelled first, so an older cycle stops writing scale and alpha.
        animatorSet?.cancel()

        val scaleUp = ValueAnimator.ofFloat(0F, 1f).apply {
            interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
            duration = 1000
            addUpdateListener { updateScale(it) }
        }
        val fadeOut = ValueAnimator.ofFloat(1F, 0f).apply {
            interpolator = LinearInterpolator()
            // The fade runs from 400 to 1000 ms, ending with the 1000 ms scale-up, so the pulse is
            // fully faded when it reaches full size.
            startDelay = 400
            duration = 600
            addUpdateListener { updateAlpha(it) }
        }

        animatorSet = AnimatorSet().apply {
            playTogether(scaleUp, fadeOut)
            addListener(AnimatorCleanupListener(this@GradientPulseView, onAnimationEndAction))
            start()
        }
    }
}
