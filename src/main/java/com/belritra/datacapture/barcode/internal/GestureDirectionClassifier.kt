/*
 * Sorts a touch gesture, given by its start and end points, into a click or one of four drags. A
 * move shorter than the system touch slop is a click. Otherwise the larger of the horizontal and
 * vertical deltas picks the axis, and that delta's sign picks the direction.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.PointF
import android.view.ViewConfiguration
import kotlin.math.absoluteValue

internal class GestureDirectionClassifier(
    context: Context
) {
    // Squared touch slop, compared against the squared drag distance
    private val touchSlop =
        ViewConfiguration.get(context).run { scaledTouchSlop * scaledTouchSlop }

    fun classify(
        start: PointF,
        end: PointF
    ): GestureEvent {
        val dx = end.x - start.x
        val dy = end.y - start.y

        return when {
            // Compares squared lengths to avoid a square root; with a slop of 8 (squared 64), a
            // move of 3 by 4 has a squared length of 25 and counts as a click.
            dx * dx + dy * dy < touchSlop -> GestureEvent.CLICK
            dx >= 0f && dy >= 0f -> {
                // A zero delta counts as positive, and equal deltas favour the horizontal
                // direction, so dx 10, dy 10 gives DRAG_RIGHT.
                if (dx.absoluteValue >= dy.absoluteValue) GestureEvent.DRAG_RIGHT else GestureEvent.DRAG_DOWN
            }

            dx >= 0f -> {
                if (dx.absoluteValue >= dy.absoluteValue) GestureEvent.DRAG_RIGHT else GestureEvent.DRAG_UP
            }

            dy >= 0f -> {
                if (dx.absoluteValue >= dy.absoluteValue) GestureEvent.DRAG_LEFT else GestureEvent.DRAG_DOWN
            }

            else -> {
                if (dx.absoluteValue >= dy.absoluteValue) GestureEvent.DRAG_LEFT else GestureEvent.DRAG_UP
            }
        }
    }
}
