package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

/**
 * Presents a guidance hint of a pick view.
 */
internal class IconPresenter(context: Context) {

    val view = GuidanceView(context)

    /**
     * A hint's text on a dark plate; a move-closer hint has an arrow before it.
     */
    internal class GuidanceView(context: Context) : TextView(context) {

        init {
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            // An ARGB colour: dark, at about 80% alpha.
            setBackgroundColor(0xCC121619.toInt())
        }

        fun setGuidance(type: GuidanceType, text: String) {
            // Only MoveCloser gets the arrow; every other type shows its text as given.
            this.text = if (type == GuidanceType.MoveCloser) "↑ $text" else text
        }
    }
}
