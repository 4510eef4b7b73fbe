/*
 * Returns half of lazyDoubledSum minus iconSize, which centers the icon in that span; 40 and 24
 * give 8.
 */
package com.belritra.datacapture.barcode.internal

internal object CenteredOffsetProvider : () -> Any {
    override fun invoke(): Any {
        return (LazyDefaults.lazyDoubledSum.value - StatusIconDimensions.iconSize.value) / 2f
    }
}
