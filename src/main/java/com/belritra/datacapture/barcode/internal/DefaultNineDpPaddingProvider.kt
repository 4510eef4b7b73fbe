/*
 * Supplies 9 dp converted to pixels, recomputed on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object DefaultNineDpPaddingProvider : () -> Int {

    override fun invoke(): Int = 9.pxFromDp()
}
