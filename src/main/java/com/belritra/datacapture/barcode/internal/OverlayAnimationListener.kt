/*
 * Schedules a DelayedHighlightRunnable when an animation ends, including after a cancel; other
 * animator events keep the adapter's empty defaults.
 */
package com.belritra.datacapture.barcode.internal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class OverlayAnimationListener(
    private val callback: DelayedHighlightRunnable
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        callback.schedule()
    }
}
