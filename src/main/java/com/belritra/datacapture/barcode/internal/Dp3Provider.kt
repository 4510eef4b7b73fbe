/*
 * Converts 3 dp to pixels as a Float on every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object Dp3Provider : () -> Float {
    override fun invoke(): Float = 3.pxFromDp().toFloat()
}
