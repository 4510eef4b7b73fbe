/*
 * Derives an icon size from the shared status icon size by subtracting 4 dp in pixels and then
 * adding 2.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object IconSizeCalculator : () -> Any? {

    override fun invoke(): Any? {
        return StatusIconDimensions.iconSize.value - 4.pxFromDp() + 2
    }
}
