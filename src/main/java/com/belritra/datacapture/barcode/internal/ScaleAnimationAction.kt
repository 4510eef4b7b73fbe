/*
 * Shows or hides an image view by scaling it, either at once or as an animation.
 */
package com.belritra.datacapture.barcode.internal

import android.view.animation.LinearInterpolator
import android.widget.ImageView

internal class ScaleAnimationAction(
    private val view: ImageView,
    private val visible: Boolean,
    private val animated: Boolean,
    private val endAction: () -> Unit
) : () -> Unit {

    override operator fun invoke() {
        // Visible means scale 1 and hidden means scale 0, applied to both axes.
        val scale = if (visible) 1f else 0f
        // Only the animated path runs endAction, after a 200 ms linear scale. The immediate path
        // sets the scale directly and never calls endAction.
        if (animated) {
            view.animate()
                .setInterpolator(LinearInterpolator())
                .setDuration(200L)
                .scaleX(scale)
                .scaleY(scale)
                .withEndAction { endAction() }
                .start()
        } else {
            view.scaleX = scale
            view.scaleY = scale
        }
    }

}
