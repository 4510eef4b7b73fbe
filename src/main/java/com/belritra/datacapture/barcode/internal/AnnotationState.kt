package com.belritra.datacapture.barcode.internal

import android.view.View
import android.view.ViewGroup

/**
 * Which of its annotations a responsive annotation shows: none yet known, none, the primary
 * (close-up) one or the secondary (far-away) one.
 */
enum class AnnotationState {
    UNKNOWN,
    NONE,
    PRIMARY,
    SECONDARY
}

/**
 * Puts the view back into [parent] when something else took it out.
 */
internal fun View.addHighlightIfNeeded(parent: ViewGroup) {
    // Comparing by identity means a view already in place is not removed and re-added.
    if (this.parent !== parent) {
        (this.parent as? ViewGroup)?.removeView(this)
        parent.addView(this)
    }
}
