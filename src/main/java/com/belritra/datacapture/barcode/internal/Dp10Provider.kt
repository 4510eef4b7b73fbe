/*
 * Converts 10 dp to pixels on every call, and its companion holds one shared instance as a static
 * field.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

import kotlin.jvm.internal.Lambda

internal class Dp10Provider : Lambda<Int>(0), () -> Int {
    override fun invoke() =
        pxFromDp(10)

    internal companion object {
        @JvmField
        val instance = Dp10Provider()
    }
}
