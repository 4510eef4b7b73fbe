/*
 * Returns the Int pixel value that pxFromDp gives for 6 dp, widened to Float.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object SixDpProvider : () -> Float {
    override fun invoke(): Float = 6.pxFromDp().toFloat()
}
