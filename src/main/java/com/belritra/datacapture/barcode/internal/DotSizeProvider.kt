package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Half the width of a plain dot's status icon area, in pixels.
 */
internal object DotSizeProvider : () -> Int {
    /**
     * 12 dp, so the full area is twice this: 24 dp.
     */
    override fun invoke(): Int = 12.pxFromDp()
}
