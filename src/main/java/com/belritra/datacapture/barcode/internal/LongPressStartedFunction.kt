package com.belritra.datacapture.barcode.internal

/**
 * Bound reference to onLongPressStarted on one TriggerButtonDragListener.
 */
internal class LongPressStartedFunction(private val listener: TriggerButtonDragListener) : () -> Unit {
    override fun invoke() {
        listener.lastEvent?.let { currentEvent ->
            val targetView = listener.movingTarget
            // The circle has a radius of half the width, so square targets are assumed.
            val radius = targetView.width / 2
            // The offsets are taken from the circle centre, for example a width of 100 and a press
            // at (50,50) give (0,0).
            val x = currentEvent.x - radius
            val y = currentEvent.y - radius
            // Moving starts only when the press lies inside the circle inscribed in the target view.
            if (x * x + y * y <= radius * radius) {
                listener.callback(GestureEvent.MOVE_STARTED)
                listener.isMoveAllowed = true
            }
        }

        // Reported on every long press, after the possible MOVE_STARTED event.
        listener.callback(GestureEvent.LONG_PRESS_STARTED)

        listener.isLongPressed = true
    }
}
