package com.belritra.datacapture.barcode.internal

/**
 * Fades a status icon in, or out (hide), then runs the callback; [toScanning] tells that the
 * highlight goes back to scanning.
 */
internal class MainThreadAnimationUpdate(
    private val view: StatusIconChildView,
    private val toScanning: Boolean,
    private val hide: Boolean,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // isAnimating is cleared only in the end action, so the view counts as animating until the
        // fade finishes.
        view.animate().alpha(if (hide) 0f else 1f).withEndAction {
            view.isAnimating = false
            callback()
        }
    }
}
