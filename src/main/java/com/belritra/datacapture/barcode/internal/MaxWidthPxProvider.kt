/*
 * Gives the toolbar's maximum width, 400 dp, converted to pixels on every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object MaxWidthPxProvider : () -> Int {

    override fun invoke(): Int = pxFromDp(TOOLBAR_MAX_WIDTH_DP)

    private const val TOOLBAR_MAX_WIDTH_DP = 400
}
