/*
 * Applies one fixed packed color to any TextView it is given.
 */
package com.belritra.datacapture.barcode.internal

import android.widget.TextView
import androidx.annotation.ColorInt

internal class TextColorSetter(
    @ColorInt private val color: Int
) : (TextView) -> Unit {
    override fun invoke(view: TextView) = view.setTextColor(color)
}
