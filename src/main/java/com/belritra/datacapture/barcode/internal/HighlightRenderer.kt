package com.belritra.datacapture.barcode.internal

import android.view.View
import android.view.ViewGroup

/**
 * Puts highlight views on the overlay, below everything else there.
 */
internal object HighlightRenderer {

    @JvmStatic
    fun render(view: View, overlay: ViewGroup) {
        // A view already on the overlay is left where it is. Otherwise it leaves its old parent
        // first, because a view can have only one parent.
        if (view.parent !== overlay) {
            (view.parent as? ViewGroup)?.removeView(view)
            // Index 0 puts the view below everything already on the overlay.
            overlay.addView(view, 0)
        }
    }
}
