/*
 * Watches an AnimatorSet that drives a GradientPulseView. When the set is cancelled or ends, it
 * clears the view's animatorSet reference, strips the update listeners from each child and removes
 * all listeners from the set, so nothing stays attached to a finished animation. Only a normal end
 * runs the end callback.
 */
package com.belritra.datacapture.barcode.internal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator

internal class AnimatorCleanupListener(
    val owner: GradientPulseView,
    val endCallback: AnimationEndAction
) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        // The listener must be attached to an AnimatorSet whose children are all ValueAnimators;
        // any other animator type fails these casts.
        val set: AnimatorSet = animation as AnimatorSet
        owner.animatorSet = null
        set.childAnimations.forEach { anim: Animator? ->
            (anim as ValueAnimator).removeAllUpdateListeners()
        }
        set.removeAllListeners()
    }

    override fun onAnimationEnd(animation: Animator) {
        val set: AnimatorSet = animation as AnimatorSet
        owner.animatorSet = null
        set.childAnimations.forEach { anim: Animator? ->
            (anim as ValueAnimator).removeAllUpdateListeners()
        }
        set.removeAllListeners()
        // Runs after cleanup, so the callback sees animatorSet already null and can assign a new
        // set without it being cleared again.
        endCallback.invoke()
    }
}
