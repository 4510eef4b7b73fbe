/*
 * Yields 240 dp as pixels, converting again on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

private val DefaultLengthPxProvider: () -> Int = {
    240.pxFromDp()
}
