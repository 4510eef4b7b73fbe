package com.belritra.datacapture.barcode.internal

import android.animation.ValueAnimator
import android.graphics.PointF
import android.util.Size
import android.view.View
import android.view.ViewGroup

/**
 * Animates the mini preview: an action runs once a short animation ends (at once while animations
 * are disabled), and a resize moves and sizes the preview together.
 */
internal class AnimationController(private val view: View) {

    var animationsDisabled: Boolean = false

    /**
     * The action waiting for the running animation to end.
     */
    var pendingAction: (() -> Unit)? = null

    fun animate(action: () -> Unit) {
        // A new action replaces a waiting one, so only the latest runs when the animation ends.
        pendingAction = action
        if (animationsDisabled) {
            runPendingAction()
        } else {
            // The alpha animation times the delay; the action runs when it ends.
            view.animate().alpha(1f).setDuration(DURATION).withEndAction(::runPendingAction).start()
        }
    }

    private fun runPendingAction() {
        val action = pendingAction
        // Cleared before the call, so an action that calls animate again keeps the action it sets.
        pendingAction = null
        action?.invoke()
    }

    fun cancel() {
        view.animate().cancel()
    }

    /**
     * Sizes the preview from [from] to [to] while moving it to [target]; a size of -1 x -1 is
     * unknown, so the preview takes [to] at once. [whenDone] runs at the end.
     */
    fun animateResize(
        params: ViewGroup.MarginLayoutParams,
        target: PointF,
        from: Size,
        to: Size,
        animated: Boolean,
        whenDone: () -> Unit
    ) {
        val startX = view.x
        val startY = view.y
        fun step(fraction: Float) {
            // A negative target size leaves the size alone; the view only moves.
            if (to.width >= 0 && to.height >= 0) {
                // From 100 to 300 at fraction 0.5 gives 200.
                params.width = (from.width + (to.width - from.width) * fraction).toInt()
                params.height = (from.height + (to.height - from.height) * fraction).toInt()
                view.layoutParams = params
            }
            view.x = startX + (target.x - startX) * fraction
            view.y = startY + (target.y - startY) * fraction
        }
        // An unknown start size jumps straight to the end state, with no animation.
        if (!animated || animationsDisabled || from.width < 0) {
            step(1f)
            whenDone()
            return
        }
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION
            addUpdateListener { step(it.animatedFraction) }
            addListener(RunOnAnimationEndListener(whenDone))
        }.start()
    }

    private companion object {
        const val DURATION = 200L
    }
}
