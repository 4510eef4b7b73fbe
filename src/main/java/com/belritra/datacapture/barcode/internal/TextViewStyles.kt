/*
 * Gives a TextView 16sp white text on a transparent background, with a drop shadow drawn in
 * shadowColor.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object TextViewStyles {
    val shadowColor = Color.parseColor("#80000000")

    fun TextView.applyTextStyle() {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.TRANSPARENT)
        // The shadow has a 4 dp radius and is offset 0 dp horizontally and 2 dp down, each
        // converted to pixels.
        setShadowLayer(4.pxFromDp().toFloat(), 0.pxFromDp().toFloat(), 2.pxFromDp().toFloat(), shadowColor)
    }
}
