/*
 * Makes a view fill its parent with match-parent FrameLayout params; the parent must be a
 * FrameLayout, or the cast throws ClassCastException before any params are set.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

internal class MatchParentLayoutHelper {

    fun fillParent(view: View, parent: ViewGroup) {
        parent as FrameLayout
        view.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
