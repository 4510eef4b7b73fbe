/*
 * A view that briefly flashes a colour over its area. It starts GONE. Each flash call cancels any
 * running flash, sets the given colour as the background at zero alpha, makes the view visible,
 * and then plays a fade-in, a hold and a fade-out in sequence, with a HideOnEndListener attached
 * to that sequence.
 */
package com.belritra.datacapture.barcode.internal

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

internal open class FlashView(context: Context) : View(context) {

    /**
     * Kept so that the next flash can cancel this one.
     */
    internal var animatorSet: AnimatorSet? = null

    init {
        visibility = GONE
        background = ColorDrawable(Color.TRANSPARENT)
    }

    fun flash(color: Int) {
        // Cancelling first stops an earlier flash's animators from still driving alpha while the
        // new one runs.
        animatorSet?.cancel()

        background = ColorDrawable(color)
        alpha = 0.0f
        visibility = VISIBLE

        val fadeIn = ObjectAnimator.ofFloat(this, "alpha", 1.0f).apply {
            duration = FLASH_FULLY_VISIBLE_DELAY
        }
        val fullyVisible = ObjectAnimator.ofFloat(this, "alpha", 1.0f).apply {
            duration = 0L
        }

        val fadeOut = ObjectAnimator.ofFloat(this, "alpha", 0.0f).apply {
            duration = FLASH_FADE_OUT_DURATION
        }

        // The timeline is 100 ms rising to alpha 1, a 0 ms step at 1, then 100 ms falling to 0,
        // which is about 200 ms in all.
        animatorSet = AnimatorSet().apply {
            playSequentially(fadeIn, fullyVisible, fadeOut)
            addListener(HideOnEndListener(this@FlashView))
        }.also {
            it.start()
        }
    }

    private companion object {

        private const val FLASH_FULLY_VISIBLE_DELAY = 100L
        private const val FLASH_FADE_OUT_DURATION = 100L
    }
}
