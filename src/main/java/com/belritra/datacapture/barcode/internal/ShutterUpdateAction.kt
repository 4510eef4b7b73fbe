/*
 * Sets animation on whichever of the presenter's two shutter buttons is shown, as a function of a
 * parent view group.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup

/**
 * Animates the shown shutter (or stops it), then runs onFinished.
 */
internal class ShutterUpdateAction(
    private val target: ShutterButtonPresenter,
    private val animate: Boolean,
    private val onFinished: () -> Unit
) : (ViewGroup) -> Unit {
    override fun invoke(parent: ViewGroup) {
        // Only the shown button is touched; if it is null, nothing animates, but onFinished still
        // runs.
        if (target.shouldShowFloatingShutterButton) {
            target.floatingShutterButton?.setAnimated(animate)
        } else {
            target.shutterButton?.setAnimated(animate)
        }
        onFinished()
    }
}
