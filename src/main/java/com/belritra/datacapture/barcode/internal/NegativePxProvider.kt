/*
 * Returns pxFromDp(-1000), converted on each call; one shared stateless instance is kept.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class NegativePxProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return pxFromDp(-1000)
    }

    companion object {
        val instance = NegativePxProvider()
    }
}
