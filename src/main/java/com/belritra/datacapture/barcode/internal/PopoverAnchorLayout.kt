/*
 * Wraps a popover view in a padded frame that the popover positioner places against a reference
 * quadrilateral. The positioner reads referenceQuad, anchor and size through lambdas, so it sees
 * their current values rather than the values at construction. updateOrientation lays out the
 * popover vertically or horizontally, depending on the anchor.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import kotlin.NoWhenBranchMatchedException

class PopoverAnchorLayout(context: Context) : FrameLayout(context) {

    internal val popoverView = CountPopupView(context)
    internal val positioner = PopoverLayoutManager(
        { referenceQuad },
        { anchor },
        { size }
    )

    var referenceQuad: Quadrilateral? = null

    var size: Size2? = null

    var anchor = BarcodeUiDefaults.defaultAnnotationPosition

    init {
        // Adds 8 dp of padding on every side. Because clipping of padding and children is turned
        // off below, the popover can draw into and past that padding instead of being cut off.
        val padding = 8.pxFromDp()
        setPadding(padding, padding, padding, padding)
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        popoverView.apply {
            id = R.id.sc_ar_linear_popover_view
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
        addView(popoverView)
        clipToPadding = false
        clipChildren = false
    }

    // Switches the popover's orientation only when it differs from the current one.
    fun updateOrientation(anchor: PopoverAnchor) {
        // Anchors with ordinal 0 or 1 stack the popover vertically, and ordinals 2 or 3 stack it
        // horizontally. For example, ordinal 2 on a vertical popover switches it to horizontal.
        val popoverOrientation = when (anchor.ordinal) {
            0, 1 -> PopoverOrientation.VERTICAL
            2, 3 -> PopoverOrientation.HORIZONTAL
            else -> throw NoWhenBranchMatchedException()
        }
        val currentOrientation = if (popoverView.orientation == LinearLayout.VERTICAL) {
            PopoverOrientation.VERTICAL
        } else {
            PopoverOrientation.HORIZONTAL
        }
        if (currentOrientation != popoverOrientation) {
            popoverView.orientation = when (popoverOrientation) {
                PopoverOrientation.HORIZONTAL -> LinearLayout.HORIZONTAL
                PopoverOrientation.VERTICAL -> LinearLayout.VERTICAL
            }
        }
    }
}
