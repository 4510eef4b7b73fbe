/*
 * Returns 15 dp in pixels; the conversion runs on every call, and instance is a shared default.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class DefaultFifteenDpProvider : () -> Int {

    override fun invoke(): Int {
        return 15.pxFromDp()
    }

    companion object {
        val instance = DefaultFifteenDpProvider()
    }
}
