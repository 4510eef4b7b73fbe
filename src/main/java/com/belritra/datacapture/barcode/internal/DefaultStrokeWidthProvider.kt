/*
 * Returns 1 dp converted to pixels and widened to Float, computed again on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object DefaultStrokeWidthProvider : () -> Float {
    override fun invoke(): Float = pxFromDp(dp = 1).toFloat()
}
