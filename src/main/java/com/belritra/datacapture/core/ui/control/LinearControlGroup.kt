/*
 * Groups controls into a single control whose view is a LinearLayout holding each member's own
 * view in list order. The builder collects the list, the orientation (vertical unless set) and the
 * spacing (0 dip unless set), and build turns them into a group. Every _createView call then makes
 * a new layout and new member views.
 */
package com.belritra.datacapture.core.ui.control

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * Controls lined up in a row or column, with a space between neighbours, placed as one control.
 */
class LinearControlGroup private constructor(
    val controls: List<Control>,
    val orientation: LinearControlGroupOrientation,
    val spacing: FloatWithUnit,
) : Control {

    override fun _createView(dataCaptureView: DataCaptureView): View {
        val context = dataCaptureView.context
        val layout = LinearLayout(context)
        val vertical = orientation == LinearControlGroupOrientation.VERTICAL
        layout.orientation = if (vertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        // Only DIP is converted; a value in any other unit is taken as pixels as it stands.
        val space = if (spacing.unit == MeasureUnit.DIP) pxFromDp(spacing.value, context) else spacing.value
        controls.forEachIndexed { index, control ->
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Spacing goes before every member but the first, so n controls get n - 1 gaps; the
            // fraction of a pixel is dropped by toInt.
            if (index > 0) {
                if (vertical) params.topMargin = space.toInt() else params.leftMargin = space.toInt()
            }
            // A member that is itself a group nests here, because each member's view comes from
            // its own _createView.
            layout.addView(control._createView(dataCaptureView), params)
        }
        return layout
    }

    class Builder internal constructor(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var controls: List<Control> = emptyList()
        private var orientation = LinearControlGroupOrientation.VERTICAL
        private var spacing = FloatWithUnit(0f, MeasureUnit.DIP)

        /**
         * toList copies, so later changes to the caller's list reach neither the builder nor a
         * built group.
         */
        fun setControls(controls: List<Control>) = apply { this.controls = controls.toList() }

        fun setOrientation(orientation: LinearControlGroupOrientation) = apply { this.orientation = orientation }

        fun setSpacing(spacing: FloatWithUnit) = apply { this.spacing = spacing }

        /**
         * Each call makes a new group from the current settings, so the builder can be reused.
         */
        fun build() = LinearControlGroup(controls, orientation, spacing)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}
