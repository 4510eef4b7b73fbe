package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * The room kept free at the end of a landscape view, in pixels.
 */
internal object DefaultInfoWidthProvider : () -> Int {
    /**
     * 96 dp, converted to pixels on each call.
     */
    override fun invoke(): Int = 96.pxFromDp()
}
