/*
 * Clips a view to an oval whose size is fixed at construction. In pull mode the oval is inset on
 * every side by border minus selectionSize, truncated; otherwise it fills the whole size. Example:
 * border 20 and selectionSize 8 at width 100 give an oval from 12 to 88.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

internal class OvalOutlineProvider(
    private val owner: HighlightDotView,
    private val width: Int,
    private val height: Int
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val padding = if (owner.isPullMode) {
            (owner.border - owner.selectionSize).toInt()
        } else {
            0
        }

        outline.setOval(padding, padding, width - padding, height - padding)
    }
}
