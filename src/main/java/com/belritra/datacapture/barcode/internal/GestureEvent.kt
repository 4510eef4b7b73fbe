package com.belritra.datacapture.barcode.internal

/**
 * What a touch on a floating button or the mini preview amounts to. The trigger button turns some
 * of them into the gesture handler's STARTED, COMPLETED and SWIPED_TOP.
 */
enum class GestureEvent {
    CLICK,
    DRAG_UP,
    DRAG_DOWN,
    DRAG_LEFT,
    DRAG_RIGHT,
    MOVE_STARTED,
    MOVE_FINISHED,
    LONG_PRESS_STARTED,
    LONG_PRESS_FINISHED,
    TOUCH_DOWN,
    TOUCH_UP,
    /**
     * These last three are what the trigger button passes on to the gesture handler, not raw
     * touches.
     */
    STARTED,
    COMPLETED,
    SWIPED_TOP
}

/**
 * The name the trigger button's touch listener gives the gesture events.
 */
typealias Gesture2 = GestureEvent
