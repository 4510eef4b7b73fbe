/*
 * Routes touches on a parent view to the clickable child the touch lands on, treating each child's
 * hit area as grown to a minimum touch size. On a down event it picks the first matching child in
 * ZOrderComparator order and remembers it with bounds widened by the touch slop. Later moves,
 * pointer changes and the up event go to that same child; a cancel goes to it once, and then the
 * child is forgotten. Forwarded events are moved to the child's centre while they stay inside
 * those bounds and far outside the child otherwise, so the child's own press handling decides
 * whether a tap happened.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewConfiguration

import com.belritra.datacapture.core.internal.sdk.extensions.getChildren
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class ExpandedTouchDelegate(
    private val view: ExpandableTouchView
) : TouchDelegate(Rect(), view) {

    companion object {

        /**
         * The minimum touch size is 48 dp in pixels; a hit area smaller than this in either
         * direction is grown to it.
         */
        val minTouchSizePx = 48.pxFromDp()

        // Hit rect of the view, grown around its center to at least the minimum touch size
        val View.expandedHitRect: Rect
            get() = Rect().also {
                getHitRect(it)

                if (width < minTouchSizePx) {
                    // Half the shortfall goes to each side; for example, a 30 px wide view with a
                    // 48 px minimum grows by 9 px on the left and 9 px on the right.
                    val expandWidth = (minTouchSizePx - width) / 2
                    it.left -= expandWidth
                    it.right += expandWidth
                }
                if (height < minTouchSizePx) {
                    val expandHeight = (minTouchSizePx - height) / 2
                    it.top -= expandHeight
                    it.bottom += expandHeight
                }
            }
    }

    /**
     * The system touch slop, used to widen the remembered bounds and to push events well outside
     * the child.
     */
    private val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop

    /**
     * The child picked on the last down event; it is null when that down hit no clickable child.
     */
    private var touchedChild: View? = null

    /**
     * The expanded hit rect of touchedChild, grown by touchSlop on every side; later events are
     * checked against it.
     */
    private var touchBounds: Rect = Rect()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val (eventLocalX, eventLocalY) = event.x.toInt() to event.y.toInt()
        val previousChild = touchedChild
        var setCortex = true
        var isInsideBounds = true

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Children are sorted with ZOrderComparator, and the first clickable child whose
                // expanded hit rect contains the point wins; with no match, the down event is not
                // handled.
                touchedChild = view.getChildren().sortedWith(ZOrderComparator()).firstOrNull {
                    it.expandedHitRect.contains(eventLocalX, eventLocalY) && it.isClickable
                }
                touchedChild?.let {
                    val hitRect = it.expandedHitRect
                    touchedChild = it
                    // A negative inset grows the rect, so a 48x48 rect with a slop of 8 becomes
                    // 64x64.
                    touchBounds = Rect(hitRect).also { rect ->
                        rect.inset(-touchSlop, -touchSlop)
                    }
                }
                if (touchedChild == null) {
                    setCortex = false
                }
            }
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_POINTER_UP,
            MotionEvent.ACTION_UP -> {
                // Follow-up events are forwarded only if a child was picked on the down event.
                // When none was picked, isInsideBounds stays true, but nothing is dispatched
                // anyway.
                setCortex = touchedChild != null
                isInsideBounds = !setCortex || touchBounds.contains(eventLocalX, eventLocalY)
            }

            MotionEvent.ACTION_CANCEL -> {
                // The field is cleared so that later events find no target, while the cancel
                // itself still goes to the previous child below.
                setCortex = touchedChild != null
                touchedChild = null
            }

            else -> setCortex = false
        }
        // a cancel still has to reach the child that was touched before
        val child = if (event.actionMasked == MotionEvent.ACTION_CANCEL) previousChild else touchedChild
        // Returns the child's dispatch result, or false when no child takes the event.
        return when {
            setCortex && child != null -> {
                if (isInsideBounds) {
                    // Touch event needs to go to the view, so set event coordinates to view center. This will trigger
                    // press state.
                    event.setLocation(
                        (child.width / 2).toFloat(),
                        (child.height / 2).toFloat()
                    )
                } else {
                    // Touch event needs to go outside the view, so set event coordinates to out of slop. This will
                    // cancel press state.
                    event.setLocation(-(touchSlop * 2).toFloat(), -(touchSlop * 2).toFloat())
                }
                child.dispatchTouchEvent(event)
            }

            else -> {
                false
            }
        }
    }
}
