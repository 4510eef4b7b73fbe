/*
 * Returns the Int pixel value that pxFromDp gives for 6 dp.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object DefaultSixDpProvider : () -> Int {
    override fun invoke(): Int = 6.pxFromDp()
}
