package com.belritra.datacapture.barcode.internal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

/**
 * An [AnimatorListenerAdapter] that, once the animation ends, removes all update listeners
 * from both animators and all listeners from the finished animation, then runs [onEnd].
 *
 * @param firstUpdateAnimator the first update animator to remove the listeners from
 * @param secondUpdateAnimator the second update animator to remove the listeners from
 */

internal class PulseCycleEndListener(
    private val firstUpdateAnimator: ValueAnimator,
    private val secondUpdateAnimator: ValueAnimator,
    private val onEnd: AnimationEndAction,
) : AnimatorListenerAdapter() {

    /**
     * Listeners are removed before onEnd runs, so callbacks that onEnd triggers cannot reach these
     * listeners again.
     */
    override fun onAnimationEnd(animation: Animator) {
        // Both update animators are stripped, even though only one animation ended.
        firstUpdateAnimator.removeAllUpdateListeners()
        secondUpdateAnimator.removeAllUpdateListeners()
        // Removing this listener as well makes it fire only once; other listeners on the animation
        // are removed too.
        animation.removeAllListeners()
        onEnd.invoke()
    }
}
