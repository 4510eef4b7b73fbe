/*
 * Returns the fixed 250 dp default size, converted to pixels on every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object DefaultSizeProvider2 : Function0<Int> {

    override fun invoke(): Int = DEFAULT_SIZE.pxFromDp()

    private const val DEFAULT_SIZE = 250
}
