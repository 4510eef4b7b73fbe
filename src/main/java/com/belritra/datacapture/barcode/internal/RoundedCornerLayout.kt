/*
 * A RelativeLayout with a transparent rounded-rectangle background whose corner radius comes from
 * ViewIds.dialogCornerRadiusPx; clipToOutline crops child views to those rounded corners.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.RelativeLayout

internal class RoundedCornerLayout(context: Context) : RelativeLayout(context) {

    init {
        background = GradientDrawable().apply {
            cornerRadius = ViewIds.dialogCornerRadiusPx.toFloat()
            shape = GradientDrawable.RECTANGLE
            setColor(Color.TRANSPARENT)
        }
        id = ViewIds.rootView
        clipToOutline = true
    }
}
