/*
 * Returns 16 dp in pixels as a Float, computed on each call; one shared instance is kept.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class SixteenDpProvider : Function0<Float> {
    override fun invoke(): Float {
        return pxFromDp(16).toFloat()
    }

    companion object {
        val instance = SixteenDpProvider()
    }
}
