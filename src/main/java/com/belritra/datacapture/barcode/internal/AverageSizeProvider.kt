/*
 * Computes a float size from the status icon dimensions as (iconSize + 2 × iconMargin) / 2. For
 * example, a size of 24 and a margin of 8 give (24 + 16) / 2 = 20.0.
 */
package com.belritra.datacapture.barcode.internal

internal class AverageSizeProvider : () -> Float {
    override fun invoke(): Float {
        val min: Int = StatusIconDimensions.iconSize.value
        val max: Int = StatusIconDimensions.iconMargin.value
        return (min + max.times(2)).div(2.0F)
    }

    companion object {
        @JvmField
        val INSTANCE = AverageSizeProvider()
    }
}
