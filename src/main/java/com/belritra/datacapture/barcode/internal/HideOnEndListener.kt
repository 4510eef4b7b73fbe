/*
 * When the animation ends, hides the flash view, removes all listeners from the animator and
 * clears the view's animatorSet reference.
 */
package com.belritra.datacapture.barcode.internal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class HideOnEndListener(private val target: FlashView) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        animation.removeAllListeners()
        target.visibility = View.GONE
        target.animatorSet = null
    }
}
