package com.belritra.datacapture.barcode.internal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Runs [callback] after [android.animation.Animator.onAnimationEnd] is called.
 *
 * @param callback The callback to run on [android.animation.Animator.onAnimationEnd].
 */
class RunOnAnimationEndListener(private val callback: () -> Unit) : AnimatorListenerAdapter() {

    /**
     * Listeners are cleared before the callback, so one end event runs it once and the callback
     * may add listeners again.
     */
    override fun onAnimationEnd(animation: Animator) {
        animation.removeAllListeners()
        callback()
    }
}
