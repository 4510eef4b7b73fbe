/*
 * Converts 4.5 dp to pixels on each call, truncating the fraction.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object Dp4Point5Provider : () -> Int {
    override fun invoke(): Int = 4.5f.pxFromDp().toInt()
}
