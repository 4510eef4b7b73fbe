/*
 * Animator listener that runs the callback when an animation ends. Android also calls
 * onAnimationEnd after a cancel.
 */
package com.belritra.datacapture.barcode.internal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class SlideInEndListener(private val listener: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = listener()
}
