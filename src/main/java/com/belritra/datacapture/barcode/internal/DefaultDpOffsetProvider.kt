/*
 * Supplies a 10 dp offset, converted to pixels at each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object DefaultDpOffsetProvider : () -> Int {

    override fun invoke(): Int = pxFromDp(10)
}
