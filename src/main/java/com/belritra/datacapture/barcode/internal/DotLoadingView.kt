/*
 * Shows three stacked dots that fade out one after another in a repeating wave. init adds them top
 * to bottom, and negative top margins pull the second and third dots up so they overlap. Attaching
 * to a window starts the animation, and detaching cancels it. Each dot's cycle lasts 1667 ms and
 * restarts with no delay, so the staggered first delays persist as a fixed phase offset.
 */
package com.belritra.datacapture.barcode.internal

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

@SuppressLint("ViewConstructor")
internal class DotLoadingView(context: Context) : LinearLayout(context, null, 0) {
    /**
     * Read only in startAnimations, so a change takes effect the next time the animations start.
     */
    var direction = ArrowDirection.UP

    internal val firstDot: ImageView
    internal val secondDot: ImageView
    internal val thirdDot: ImageView

    private var firstDotAnimator: ViewPropertyAnimator? = null
    private var secondDotAnimator: ViewPropertyAnimator? = null
    private var thirdDotAnimator: ViewPropertyAnimator? = null

    init {
        orientation = VERTICAL


        firstDot = ImageView(context).also {
            addView(it)
        }
        secondDot = ImageView(context).also {
            it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, secondDotTopMargin, 0, 0)
            }
            addView(it)
        }
        thirdDot = ImageView(context).also {
            it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, thirdDotTopMargin, 0, 0)
            }
            addView(it)
        }
    }

    internal fun startAnimations() {
        // Cancel previous animations if any
        firstDotAnimator?.cancel()
        secondDotAnimator?.cancel()
        thirdDotAnimator?.cancel()

        // Determine the animation delays based on the direction
        val firstDotStartDelay: Long
        val secondDotStartDelay = 333L
        val thirdDotStartDelay: Long

        // UP fades the bottom dot first (third at 0 ms, second at 333 ms, first at 667 ms), so the
        // wave runs upward; DOWN swaps the first and third delays.
        when (direction) {
            ArrowDirection.UP -> {
                firstDotStartDelay = 667L
                thirdDotStartDelay = 0L
            }
            ArrowDirection.DOWN -> {
                firstDotStartDelay = 0L
                thirdDotStartDelay = 667L
            }
        }

        // Animate each dot, restart on completion
        firstDotAnimator = animateDotAlpha(
            firstDot,
            startDelay = firstDotStartDelay
        )
        secondDotAnimator = animateDotAlpha(
            secondDot,
            startDelay = secondDotStartDelay,
        )
        thirdDotAnimator = animateDotAlpha(
            thirdDot,
            startDelay = thirdDotStartDelay,
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimations()
    }

    /**
     * A cancelled ViewPropertyAnimator does not run its withEndAction, so cancelling here also
     * ends the self-restarting loop in animateDotAlpha.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancel and clean up animators to avoid leaks
        firstDotAnimator?.cancel()
        secondDotAnimator?.cancel()
        thirdDotAnimator?.cancel()
        firstDotAnimator = null
        secondDotAnimator = null
        thirdDotAnimator = null
    }

    /**
     * Resets the view to full opacity before each pass, so every pass fades from 1 to 0. The end
     * action schedules the next pass with zero delay, so only the first pass after a start uses
     * the direction-based delay.
     */
    private fun animateDotAlpha(
        view: View,
        startDelay: Long,
    ): ViewPropertyAnimator {
        view.alpha = 1f
        val animator = view.animate()
            .setDuration(1667L)
            .setInterpolator(LinearInterpolator())
            .alpha(0f)
            .setStartDelay(startDelay)
            .withEndAction {
                animateDotAlpha(view, startDelay = 0L)
            }
        animator.start()
        return animator
    }

    private companion object {
        private val secondDotTopMargin = (-2).pxFromDp()
        private val thirdDotTopMargin = (-5).pxFromDp()
    }
}
