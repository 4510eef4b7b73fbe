/*
 * Keeps the views of controls in a frame layout, each placed by a gravity derived from its anchor
 * and pushed in from the edges by margins converted from its offset. addControl first drops any
 * view the control already has, then records the pair and adds the view; removeControl undoes
 * both, so the map and the child views stay in step. The offset is converted with the layout's
 * width and height at the time of the call and is not recomputed on resize.
 */
package com.belritra.datacapture.core.ui.control

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.internal.sdk.extensions.toPixels

/**
 * The layer of a data capture view that holds its controls' views, each at its anchor, kept the
 * offset away from the edges it is anchored to.
 */
internal class ControlLayout(context: Context) : FrameLayout(context) {

    /**
     * Insertion-ordered, so controlsMap lists controls in the order they were last added; a
     * re-added control moves to the end because removeControl runs first.
     */
    private val controlViews = LinkedHashMap<Control, View>()

    /**
     * Returns a copy, so callers can iterate it while controls are added or removed.
     */
    fun controlsMap(): Map<Control, View> = LinkedHashMap(controlViews)

    /**
     * A control added again is moved to the new anchor.
     */
    fun addControl(control: Control, view: View, anchor: Anchor, offset: PointWithUnit) {
        // Removing first keeps one view per control; without it the old view would stay a child
        // while the map pointed only to the new one.
        removeControl(control)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity(anchor))
        val x = offset.toPixels(offset.x, width)
        val y = offset.toPixels(offset.y, height)
        // The same margins go on opposite sides and the gravity decides which side counts, e.g.
        // TOP_LEFT with offset (10, 20) px sits 10 px from the start edge and 20 px from the top,
        // while for CENTER the equal margins cancel out.
        params.setMargins(x, y, x, y)
        controlViews[control] = view
        addView(view, params)
    }

    fun removeControl(control: Control) {
        controlViews.remove(control)?.let { removeView(it) }
    }

    private fun PointWithUnit.toPixels(value: Float, size: Int): Int =
        FloatWithUnit(value, unit).toPixels(size.toFloat(), resources.displayMetrics.density).toInt()

    /**
     * START and END follow the layout direction, so LEFT anchors land on the right in
     * right-to-left layouts.
     */
    private fun gravity(anchor: Anchor): Int = when (anchor) {
        Anchor.TOP_LEFT -> Gravity.TOP or Gravity.START
        Anchor.TOP_CENTER -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
        Anchor.TOP_RIGHT -> Gravity.TOP or Gravity.END
        Anchor.CENTER_LEFT -> Gravity.CENTER_VERTICAL or Gravity.START
        Anchor.CENTER -> Gravity.CENTER
        Anchor.CENTER_RIGHT -> Gravity.CENTER_VERTICAL or Gravity.END
        Anchor.BOTTOM_LEFT -> Gravity.BOTTOM or Gravity.START
        Anchor.BOTTOM_CENTER -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        Anchor.BOTTOM_RIGHT -> Gravity.BOTTOM or Gravity.END
    }
}
