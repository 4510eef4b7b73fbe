/*
 * Returns the pixel size of 350 dp, via pxFromDp.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object PixelWidthProvider : () -> Int {
    override fun invoke(): Int = 350.pxFromDp()
}
