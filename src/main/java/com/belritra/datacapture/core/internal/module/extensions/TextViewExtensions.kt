package com.belritra.datacapture.core.internal.module.extensions

import android.graphics.Typeface
import android.os.Build
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.core.widget.TextViewCompat

/**
 * Sets the distance between baselines to the dimension resource, in pixels, on every API level.
 */
internal fun TextView.setLineHeightRes(@DimenRes lineHeightRes: Int) {
    // getDimensionPixelSize rounds to whole pixels, giving at least one for a non-zero size.
    TextViewCompat.setLineHeight(this, resources.getDimensionPixelSize(lineHeightRes))
}

/**
 * Sets the font weight (100 to 900) read from the integer resource. Before API 28, which has no
 * numeric weights, 600 or more gives bold and anything lower normal.
 */
internal fun TextView.setFontWeight(@IntegerRes fontWeightRes: Int) {
    val weight = resources.getInteger(fontWeightRes)
    typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Italic is passed as false, so an italic typeface loses its slant here.
        Typeface.create(typeface, weight, false)
    } else {
        // For example, 600 (semi-bold) becomes bold and 500 (medium) normal.
        Typeface.create(typeface, if (weight >= 600) Typeface.BOLD else Typeface.NORMAL)
    }
}
