/*
 * Returns 8 dp converted to pixels, with the result typed loosely as Any.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object DefaultPaddingProvider : () -> Any {
    override fun invoke(): Any = pxFromDp(dp = 8)
}
