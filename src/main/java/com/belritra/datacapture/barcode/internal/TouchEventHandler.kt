package com.belritra.datacapture.barcode.internal

import android.view.MotionEvent
import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.core.common.geometry.Point

/**
 * Hands a tap on a highlight to the tap action, with the tracked item the tap is for.
 */
internal class TouchEventHandler(
    private val drawingDataHolder: (Point) -> TrackedObject?,
    private val touchEventFilter: TouchEventFilter,
    private val container: (TrackedObject) -> Unit,
) {

    /**
     * Takes every event, so that the whole gesture comes here.
     */
    fun handleTouchEvent(event: MotionEvent): Boolean {
        if (touchEventFilter.isTap(event)) {
            // The lift-off point in view coordinates; when no item is there, nothing is called.
            drawingDataHolder(Point(event.x, event.y))?.let(container)
        }
        // Returning true consumes taps and non-taps alike, so the views beneath get no touch
        // events.
        return true
    }
}
