/*
 * Supplies 24 dp converted to pixels as a Float, computed again through pxFromDp on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object Dp24Provider : Function0<Float> {

    override fun invoke(): Float {
        return pxFromDp(24.0f)
    }
}
