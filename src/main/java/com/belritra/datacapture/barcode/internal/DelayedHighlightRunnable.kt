/*
 * Posts a fixed 350 ms wait on the target view, then starts its slide-in with the given delay and
 * a ResetStateAction that wraps the callback; invoking it is the same as calling schedule.
 */
package com.belritra.datacapture.barcode.internal

internal class DelayedHighlightRunnable(
    private val target: DeleteIconView,
    private val delay: Float,
    private val callback: (() -> Unit)?,
) : () -> Unit {

    fun schedule() {
        target.postDelayed(Runnable {
            runDelayed(
                target,
                delay,
                callback
            )
        }, 350L)
    }

    companion object {
        private fun runDelayed(
            target: DeleteIconView,
            delay: Float,
            callback: (() -> Unit)?,
        ) {
            val resetAction = ResetStateAction(target, callback)
            target.slideIn(delay, resetAction)
        }
    }

    override fun invoke() = schedule()
}
