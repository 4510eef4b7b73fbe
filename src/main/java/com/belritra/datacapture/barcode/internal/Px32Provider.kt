/*
 * Returns 32 dp converted to whole pixels on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object Px32Provider : () -> Int {

    override fun invoke(): Int = 32.pxFromDp()
}
