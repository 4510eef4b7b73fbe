/*
 * Turns touches on a round floating button into drags and gesture callbacks. startMove records the
 * down point and offsets, emits TOUCH_DOWN and posts a long-press callback. Moves then drag
 * movingTarget once the pointer leaves the touch slop or 200 ms have passed. finishMove emits the
 * closing gestures, clamps the button inside its parent with a bounce animation and stores its
 * centre in the state manager. movingTarget must be set before the first touch.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.BounceInterpolator
import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanStateManager
import kotlin.math.abs

internal class TriggerButtonDragListener(
    context: Context,
    internal val stateManager: SparkScanStateManager
) : View.OnTouchListener {
    var callback: (Gesture2) -> Unit = {}
    lateinit var movingTarget: FloatingButtonView
    var isDragging = false
    var isLongPressed = false
    var isMoveAllowed = false
    /**
     * Target position minus raw pointer position, so adding it to a raw pointer coordinate gives
     * where the button's top-left should go.
     */
    var touchOffsetX = 0f
    var touchOffsetY = 0f
    /**
     * A private copy made with MotionEvent.obtain and recycled before each replacement; finishMove
     * reads its raw position to classify a quick swipe.
     */
    var lastEvent: MotionEvent? = null
    var touchDownTime = 0L
    private val gestureDetector = GestureDirectionClassifier(context)
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout()
    internal val handler = Handler(Looper.getMainLooper())
    private val longPressRunnable = LongPressStartedFunction(this)

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var activePointerId = MotionEvent.INVALID_POINTER_ID

    private val downPoint = PointF(0f, 0f)
    /**
     * Starts at the stored button position. During a drag it holds the top-left, and after
     * finishMove it holds the centre that was stored.
     */
    internal var viewPosition = PointF(
        stateManager.buttonX,
        stateManager.buttonY
    )

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Hit-test against the circle inscribed in movingTarget's width, using width for
                // both axes. Example: width 100 gives centre (50, 50) and radius 50; a touch at
                // (90, 90) yields 3200 > 2500, so the corner is outside and false is returned.
                val dx = event.x - movingTarget.width / 2
                val dy = event.y - movingTarget.width / 2

                // Check if the touch point is within the circular button
                if (dx * dx + dy * dy <= (movingTarget.width / 2) * (movingTarget.width / 2)) {
                    startMove(event)
                    return true
                }
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = event.findPointerIndex(activePointerId)
                // Ignores moves when the tracked pointer is absent, which includes every move
                // after finishMove has set it to INVALID_POINTER_ID.
                if (pointerIndex < 0) return true

                lastEvent?.recycle()
                lastEvent = MotionEvent.obtain(event)

                // lastEvent is refreshed before this gate, so a swipe is still measured while a
                // LongPressDragState without isMoveAllowed keeps the button still.
                if (movingTarget.dragState is LongPressDragState && !isMoveAllowed) {
                    return true
                }

                // If the movement is below the time threshold, assume the user
                // doesn't want to move the button
                val timeDiff = System.currentTimeMillis() - touchDownTime
                // If the operation is very short, do not move the button
                val movingPointerX = event.getX(pointerIndex)
                val movingPointerY = event.getY(pointerIndex)
                val cursorOffsetX = event.rawX - event.x
                val cursorOffsetY = event.rawY - event.y
                val possibleViewX = cursorOffsetX + movingPointerX
                val possibleViewY = cursorOffsetY + movingPointerY
                val dx = abs(downPoint.x - (possibleViewX + touchOffsetX))
                val dy = abs(downPoint.y - (possibleViewY + touchOffsetY))
                val didNotMoveTooMuch = dx < touchSlop && dy < touchSlop
                val isStillUnderThreshold = timeDiff < 200L

                // Leaving the slop before any drag has started removes the pending long-press
                // callback.
                if (!didNotMoveTooMuch && !isDragging) {
                    handler.removeCallbacksAndMessages(null)
                }

                // A move is ignored only when it is both under 200 ms and within slop on both
                // axes. Example with slop 16: moving 10 px after 150 ms is ignored, but the same
                // 10 px after 250 ms starts a drag.
                if (isStillUnderThreshold && didNotMoveTooMuch) {
                    return true
                }

                isDragging = true

                viewPosition.x = possibleViewX + touchOffsetX
                viewPosition.y = possibleViewY + touchOffsetY

                movingTarget.apply {
                    // Cancels any bounce from a previous finishMove so it cannot overwrite the
                    // direct x and y set here.
                    animate().cancel()  // Stop any existing animations
                    x = viewPosition.x
                    y = viewPosition.y
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                finishMove()
            }

            MotionEvent.ACTION_POINTER_UP -> {
                val releasedIndex = event.actionIndex
                val releasedId = event.getPointerId(releasedIndex)

                // Only releasing the tracked pointer matters. The other pointer takes over, and
                // the offsets are rebased on it so the button does not jump.
                if (releasedId == activePointerId) {
                    // Switch to the next available pointer if any
                    val newIndex = if (releasedIndex == 0) 1 else 0

                    if (newIndex < event.pointerCount) {
                        activePointerId = event.getPointerId(newIndex)

                        // Recalculate offsets based on the new active pointer
                        val newPointerX = event.getX(newIndex)
                        val newPointerY = event.getY(newIndex)
                        val mx = event.rawX - event.x
                        val my = event.rawY - event.y
                        val px = mx + newPointerX
                        val py = my + newPointerY

                        touchOffsetX = movingTarget.x - px
                        touchOffsetY = movingTarget.y - py
                    } else {
                        // No other pointer left, just finish the move
                        finishMove()
                    }
                }
            }
        }

        return true
    }

    fun finishMove() {
        stateManager.setButtonTouched(false)

        callback(Gesture2.TOUCH_UP)
        activePointerId = MotionEvent.INVALID_POINTER_ID
        val timeDiff = System.currentTimeMillis() - touchDownTime
        // Only a release within 200 ms of touch-down is classified as a directional gesture, from
        // downPoint to lastEvent's position; if lastEvent is missing, -1 is used instead.
        if (timeDiff < 200L) {
            val upMovingPointerX = lastEvent?.rawX ?: -1f
            val upMovingPointerY = lastEvent?.rawY ?: -1f
            val endPoint = PointF(upMovingPointerX + touchOffsetX, upMovingPointerY + touchOffsetY)
            callback(gestureDetector.classify(downPoint, endPoint))
        }
        if (isLongPressed) {
            callback(Gesture2.LONG_PRESS_FINISHED)
        }

        handler.removeCallbacksAndMessages(null)
        callback(Gesture2.MOVE_FINISHED)
        if (isDragging) {
            isDragging = false

            // Keep the button inside the parent bounds after dragging
            val petDefaultMarginPx =
                if (movingTarget.dragState is DirectDragState) 0f else FloatingButtonDimensions.verticalInset.value.toFloat()
            val minY = 0 - petDefaultMarginPx

            val petDefaultMarginPxY =
                if (movingTarget.dragState is DirectDragState) 0f else FloatingButtonDimensions.horizontalInset.value.toFloat()
            val minX = 0 - petDefaultMarginPxY

            val maxX = (movingTarget.parent as View).width -
                (if (movingTarget.dragState is DirectDragState) movingTarget.width.toFloat()
                else movingTarget.width - FloatingButtonDimensions.horizontalInset.value.toFloat())
            val maxY = (movingTarget.parent as View).height -
                (if (movingTarget.dragState is DirectDragState) movingTarget.height.toFloat()
                else movingTarget.height - FloatingButtonDimensions.verticalInset.value.toFloat())

            viewPosition.x = viewPosition.x.coerceIn(minX.toFloat(), maxX.toFloat())
            viewPosition.y = viewPosition.y.coerceIn(minY.toFloat(), maxY.toFloat())

            movingTarget.apply {
                // The animation captures the clamped top-left now; the half-size offsets added
                // below change only the stored value, which becomes the button's centre.
                animate()
                    .x(viewPosition.x)
                    .y(viewPosition.y)
                    .setDuration(300) // Smooth animation duration in milliseconds
                    .setInterpolator(BounceInterpolator())
                    .start()

                viewPosition.x += width / 2
                viewPosition.y += height / 2

                stateManager.setButtonX(viewPosition.x)
                stateManager.setButtonY(viewPosition.y)
            }
        }
    }

    fun startMove(event: MotionEvent) {
        stateManager.setButtonTouched(true)
        activePointerId = event.getPointerId(0)
        lastEvent?.recycle()
        lastEvent = MotionEvent.obtain(event)
        callback(Gesture2.TOUCH_DOWN)
        touchDownTime = System.currentTimeMillis()
        touchOffsetX = movingTarget.x - event.rawX
        touchOffsetY = movingTarget.y - event.rawY

        // Equals the button's current top-left, since the offset cancels the raw coordinate.
        downPoint.x = event.rawX + touchOffsetX
        downPoint.y = event.rawY + touchOffsetY

        if (movingTarget.dragState is DirectDragState) {
            callback(Gesture2.MOVE_STARTED)
        }

        // The long-press flags reset on each touch, and any earlier pending callback is removed
        // before a new one is posted after the system long-press timeout.
        isLongPressed = false
        isMoveAllowed = false
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ longPressRunnable() }, longPressTimeout.toLong())
    }
}
