package com.belritra.datacapture.barcode.internal.sdk.count.ui.mapeditor.components

import android.content.Context
import android.widget.FrameLayout

/**
 * A tote of the map editor, holding a sub view that stays hidden until [showSub].
 */
internal class ToteView(context: Context) : FrameLayout(context) {

    /**
     * Gone takes no space in the layout until showSub.
     */
    val subview = FrameLayout(context).apply { visibility = GONE }

    init {
        // The sub view fills the tote.
        addView(subview, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun showSub() {
        subview.visibility = VISIBLE
    }
}
