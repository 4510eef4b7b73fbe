/*
 * Turns gestures into presenter calls. A start unpauses, completion resumes, and a swipe to the
 * top pauses. Other gestures, or a null presenter, do nothing.
 */
package com.belritra.datacapture.barcode.internal

internal class SparkGestureHandler(
    private val owner: SparkScanGestureOwner
) : Function1<GestureEvent, Unit> {

    override fun invoke(gesture: GestureEvent) {
        when (gesture) {
            GestureEvent.STARTED -> owner.presenter?.setPaused(false)

            GestureEvent.COMPLETED -> owner.presenter?.resume()

            GestureEvent.SWIPED_TOP -> owner.presenter?.setPaused(true)

            else -> Unit
        }
    }
}
