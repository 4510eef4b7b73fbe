package com.belritra.datacapture.barcode.internal

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onLongPressStarted on one DraggableTouchListener2.
 */
internal class LongPressStartedFunction(listener: DraggableTouchListener2) :
    FunctionReferenceImpl(
        0,
        listener,
        DraggableTouchListener2::class.java,
        "onLongPressStarted",
        "onLongPressStarted()V",
        0
    ), Function0<Unit> {
    override fun invoke() {
        val listener = (receiver as DraggableTouchListener2)

        listener.motionEvent?.let { currentEvent ->
            val targetView = listener.getMovingTarget()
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
