/*
 * Returns 40 dp in pixels through pxFromDp, recomputed on every call; DEFAULT is a shared
 * instance.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

class FortyDpPixelProvider() : () -> Float {
    companion object {
        val DEFAULT: FortyDpPixelProvider = FortyDpPixelProvider()
    }

    override fun invoke(): Float {
        return pxFromDp(40f)
    }
}
