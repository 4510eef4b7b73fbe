package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * The rounded backdrop of the mini preview; it casts the preview's shadow.
 */
internal class ShadowedContent(context: Context) : View(context) {

    /**
     * Filled black; the corners stay square until setCornerRadius is called.
     */
    private val shape = GradientDrawable().apply { setColor(Color.BLACK) }

    init {
        background = shape
    }

    fun setCornerRadius(radius: Float) {
        // Updating the shared drawable reshapes the background in place, with no new background
        // set.
        shape.cornerRadius = radius
    }
}
