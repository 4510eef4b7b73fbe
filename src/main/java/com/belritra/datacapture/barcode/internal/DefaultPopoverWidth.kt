/*
 * Supplies the default popover width of 580, run through pxFromDp on every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object DefaultPopoverWidth : () -> Any? {
    override fun invoke() = DEFAULT_POPOVER_WIDTH_DP.pxFromDp()

    private const val DEFAULT_POPOVER_WIDTH_DP = 580f
}
