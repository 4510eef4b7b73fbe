/*
 * Lets the user drag the mini preview view around its parent and reports short gestures. On touch
 * down the listener records where the finger grabbed the view and posts a delayed long-press
 * runnable. Moves are stored and, once isDragging is set from outside this class, also move the
 * view. On release, a gesture shorter than CLICK_DELAY_MILLIS is classified and passed to
 * dragEndCallback. If a drag was active, the position is clamped inside the parent's margins,
 * saved to the state manager and animated into place.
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
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanStateManager
import com.belritra.datacapture.barcode.spark.ui.SparkScanMiniPreviewSize

internal class DraggableTouchListener(
    context: Context,
    private val stateManager: SparkScanStateManager,
    internal val movingTarget: RelativeLayout
) : View.OnTouchListener {

    /**
     * These offsets hold the target's top-left corner minus the raw pointer position at touch
     * down. Adding them to any later raw pointer position gives a target position that keeps the
     * grab point under the finger.
     */
    private var touchOffsetX = 0f
    private var touchOffsetY = 0f
    private var touchDownTime = 0L
    /**
     * Stays null if no move happened since the last touch down; the release handler then uses
     * -1.
     */
    internal var lastEvent: MotionEvent? = null
    internal var isDragging = false

    internal var dragEndCallback: (GestureEvent) -> Unit = IgnoreStateAction

    /**
     * The classifier compares the drag start with the last move point to turn a short gesture into
     * a GestureEvent.
     */
    private val positionCalculator = GestureDirectionClassifier(context)

    private val touchOffset = PointF(0f, 0f)
    /**
     * The position starts from the saved mini preview position and only changes while dragging.
     */
    private val position = PointF(stateManager.getMiniPreviewX(), stateManager.getMiniPreviewY())

    private val longPressTimeout: Int = ViewConfiguration.getLongPressTimeout()
    /**
     * The handler runs on the main looper, so the long-press runnable runs on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val longPressRunnable: () -> Unit = LongPressStartedReference(this)

    /**
     * For example, with the target at (100, 300) and a touch down at raw (120, 320), the offsets
     * are (-20, -20), and touchOffset becomes (100, 300). That is the target's starting corner,
     * which later serves as the gesture's start point.
     */
    private fun onTouchDown(event: MotionEvent) {
        touchDownTime = System.currentTimeMillis()

        touchOffsetX = movingTarget.x - event.rawX
        touchOffsetY = movingTarget.y - event.rawY

        touchOffset.x = event.rawX + touchOffsetX
        touchOffset.y = event.rawY + touchOffsetY
        lastEvent = null
        isDragging = false
        // Any runnable still pending from an earlier touch is cleared before the new long-press
        // timer is posted.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(longPressRunnable, (longPressTimeout).toLong())
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Every event returns true, so the view receives the later MOVE and UP events of the
        // gesture.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onTouchDown(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // A copy is kept because the framework may reuse the dispatched event. The
                // previous copy is recycled first so only one is ever held. The copy is stored
                // even while not dragging, because the short-gesture classification on release
                // needs it.
                lastEvent?.recycle()
                lastEvent = MotionEvent.obtain(event)
                if (!isDragging) {
                    return true
                }
                // Continuing the example, a move to raw (180, 320) puts the target at (160, 300).
                position.x = event.rawX + touchOffsetX
                position.y = event.rawY + touchOffsetY

                // If a bounce animation is still playing while dragging,
                // it would take priority and set the position.
                movingTarget.animate().cancel()
                movingTarget.x = position.x
                movingTarget.y = position.y
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // Only releases within CLICK_DELAY_MILLIS of touch down are classified. With the
                // example, the classifier gets the start (100, 300) and the point (160, 300),
                // which is 60 px to the right. With no move, the point is (-1 + offsetX, -1 +
                // offsetY).
                if (System.currentTimeMillis() - touchDownTime < CLICK_DELAY_MILLIS) {
                    val lastX = lastEvent?.rawX ?: -1f
                    val lastY = lastEvent?.rawY ?: -1f

                    val point = PointF(
                        (lastX + touchOffsetX),
                        (lastY + touchOffsetY)
                    )
                    dragEndCallback(positionCalculator.classify(touchOffset, point))
                }

                // This branch can run in the same release as the classification above. In that
                // case dragEndCallback is called twice.
                if (isDragging) {
                    val top = MiniPreviewDimensions.verticalMargin.value.toFloat()
                    val left = MiniPreviewDimensions.horizontalMargin.value.toFloat()
                    // The target must fit inside its parent with both margins on each axis, so
                    // that left ≤ right and top ≤ bottom. Otherwise coerceIn throws. For example,
                    // a parent width of 1080, a target width of 200 and a margin of 16 give right
                    // = 864, so an x of 900 becomes 864.
                    val right = (movingTarget.parent as View).width - movingTarget.width -
                        MiniPreviewDimensions.horizontalMargin.value.toFloat()
                    val bottom = (movingTarget.parent as View).height - movingTarget.height -
                        MiniPreviewDimensions.verticalMargin.value.toFloat()

                    position.x = position.x.coerceIn(left, right)
                    position.y = position.y.coerceIn(top, bottom)

                    // Only the regular size records its own position. Any other size stores -1 for
                    // both regular coordinates.
                    if (stateManager.getMiniPreviewSize() == SparkScanMiniPreviewSize.REGULAR) {
                        stateManager.setRegularMiniPreviewX(position.x)
                        stateManager.setRegularMiniPreviewY(position.y)
                    } else {
                        stateManager.setRegularMiniPreviewX(-1f)
                        stateManager.setRegularMiniPreviewY(-1f)
                    }

                    stateManager.setMiniPreviewX(position.x).also { stateManager.setMiniPreviewY(position.y) }
                    // The view bounces to the clamped spot over ANIMATION_DURATION. The saved
                    // position is already final before the animation ends.
                    movingTarget.animate().x(position.x)
                        .y(position.y)
                        .setDuration(ANIMATION_DURATION)
                        .setStartDelay(0)
                        .setInterpolator(BounceInterpolator())
                        .start()

                    dragEndCallback(GestureEvent.LONG_PRESS_FINISHED)
                }
                // Clearing the handler here stops a release made before the long-press timeout
                // from triggering the runnable later.
                handler.removeCallbacksAndMessages(null)
            }
        }
        return true
    }

    companion object {
        private const val CLICK_DELAY_MILLIS = 200L
        private const val ANIMATION_DURATION = 300L
    }
}
