/*
 * Starts a drag when a long press lands inside the moving target's visible area on screen.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Rect

internal class LongPressStartedReference(
    private val receiver: DraggableTouchListener,
) : () -> Unit {
    override fun invoke() {
        val outRect = Rect()
        receiver.movingTarget.getGlobalVisibleRect(outRect)
        // With no last event nothing happens. The raw coordinates are truncated to Int before the
        // hit test.
        receiver.lastEvent?.let { lastEvent ->
            if (outRect.contains(lastEvent.rawX.toInt(), lastEvent.rawY.toInt())) {
                receiver.dragEndCallback(
                    GestureEvent.LONG_PRESS_STARTED
                )
                // Set only after the callback has been told that the long press started.
                receiver.isDragging = true
            }
        }
    }
}
