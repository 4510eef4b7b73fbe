/*
 * Runs a plain callback when an animation ends; every other animator event keeps the adapter's
 * empty default.
 */
package com.belritra.datacapture.barcode.internal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class AnimationEndListener(
    private val callback: () -> Unit
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        callback()
    }
}
