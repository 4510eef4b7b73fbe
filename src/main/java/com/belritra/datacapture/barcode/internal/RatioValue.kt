/*
 * A panel size given as a ratio, printed as Ratio(ratio=…).
 */
package com.belritra.datacapture.barcode.internal

import android.util.Rational

internal data class RatioValue(val ratio: Rational) : PanelSize {
    override fun toString(): String = "Ratio(ratio=$ratio)"
}
