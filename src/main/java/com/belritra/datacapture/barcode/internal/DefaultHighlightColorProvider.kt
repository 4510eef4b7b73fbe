/*
 * Supplies a fixed highlight color, parsing the same hex string at each call.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Color

internal object DefaultHighlightColorProvider : () -> Int {

    override fun invoke(): Int = Color.parseColor("#4C121619")
}
