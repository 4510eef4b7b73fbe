/*
 * Returns 8 dp converted to pixels by pxFromDp, recomputed on every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object Dp8Provider : () -> Int {
    override fun invoke(): Int = 8.pxFromDp()
}
