/*
 * Returns 4 dp converted to pixels, typed as Number and recomputed on each call; DEFAULT is a
 * shared instance.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class FourDpPixelProvider() : () -> Number {
    companion object {
        val DEFAULT = FourDpPixelProvider()
    }

    override fun invoke(): Number {
        return pxFromDp(4)
    }
}
