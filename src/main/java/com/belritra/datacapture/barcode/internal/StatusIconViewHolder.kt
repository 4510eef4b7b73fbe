package com.belritra.datacapture.barcode.internal

import android.view.View

/**
 * A status icon's view, with its size and padding in pixels.
 */
interface StatusIconViewHolder : StatusIconHost {
    /**
     * In pixels, like the padding.
     */
    val iconSize: Int
    val padding: Int
    val view: View
}
