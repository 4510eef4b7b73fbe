/*
 * ARGB helpers that replace a color's alpha byte and format a color as hex with alpha last.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Color

internal object ColorUtils {

    fun withAlpha(color: Int, alpha: Int): Int {
        val alphaInt = alpha.coerceIn(0, 255)

        return (color and 0xffffff) or (alphaInt shl 24)
    }

    /**
     * Output is #RRGGBBAA, e.g. opaque red 0xFFFF0000 gives #FF0000FF.
     */
    fun toHexString(color: Int): String = String.format("#%06X%02X", 0xFFFFFF and color, Color.alpha(color))
}
