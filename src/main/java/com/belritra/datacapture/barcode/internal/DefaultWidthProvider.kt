/*
 * Supplies 200 dp converted to pixels, recomputed on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object DefaultWidthProvider : () -> Int {

    override fun invoke(): Int = 200.pxFromDp()
}
