/*
 * Supplies a fixed default size, given in dp and converted to pixels for the current display
 * density.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object DefaultPixelSizeProvider : () -> Int {
    override fun invoke(): Int = 54.pxFromDp()
}
