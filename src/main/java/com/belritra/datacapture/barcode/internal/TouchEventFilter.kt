package com.belritra.datacapture.barcode.internal

import android.view.MotionEvent

/**
 * Tells which touch events end a tap.
 */
internal class TouchEventFilter {

    /**
     * Only the final lift-off counts; a cancelled gesture never counts as a tap.
     */
    fun isTap(event: MotionEvent): Boolean = event.actionMasked == MotionEvent.ACTION_UP

    companion object {
        val instance = TouchEventFilter()
    }
}
