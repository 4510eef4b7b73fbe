/*
 * Returns 6 dp converted to pixels as a Float on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object Px6Provider : () -> Float {

    override fun invoke(): Float = 6f.pxFromDp()
}
