package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Returns 130 dp converted to pixels on each call.
 */
object DefaultSizeProvider : Function0<Int> {
    override fun invoke(): Int = 130.pxFromDp()
}
