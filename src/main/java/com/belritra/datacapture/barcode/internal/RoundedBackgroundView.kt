/*
 * A plain view drawn with a rounded rectangle in the BarcodeUiDefaults radius and color. It starts
 * fully transparent and GONE, so a caller must set both visibility and alpha before it shows.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View

internal class RoundedBackgroundView(context: Context) : View(context) {

    init {
        val shape = GradientDrawable().apply {
            cornerRadius = BarcodeUiDefaults.BACKGROUND_CORNER_RADIUS.value.toFloat()
            this.shape = GradientDrawable.RECTANGLE
            setColor(BarcodeUiDefaults.BACKGROUND_COLOR)
        }
        background = shape
        alpha = 0f
        visibility = GONE
    }
}
