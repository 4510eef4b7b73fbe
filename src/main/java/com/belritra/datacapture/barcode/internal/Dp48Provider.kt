/*
 * Converts 48 dp to pixels as an Int on every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object Dp48Provider : () -> Int {
    override fun invoke() = 48.pxFromDp()
}
