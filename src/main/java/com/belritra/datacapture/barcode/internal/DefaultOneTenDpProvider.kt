/*
 * Returns 110 dp in pixels as a Float; the conversion runs on every call, and instance is a shared
 * default.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class DefaultOneTenDpProvider : () -> Float {

    override fun invoke(): Float {
        return 110f.pxFromDp()
    }

    companion object {
        val instance = DefaultOneTenDpProvider()
    }
}
