/*
 * Singleton function that returns the pixel value of 8 dp from pxFromDp, typed as Any.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object DefaultPaddingProvider4 : () -> Any {
    override fun invoke(): Any = 8.pxFromDp()
}
