/*
 * Returns a default height of 380 dp converted to pixels on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object DefaultHeightPxProvider : () -> Int {

    override fun invoke(): Int = pxFromDp(380)
}
