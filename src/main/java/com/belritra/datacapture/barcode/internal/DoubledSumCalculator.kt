/*
 * Returns the status icon size plus its margin on both sides.
 */
package com.belritra.datacapture.barcode.internal

internal object DoubledSumCalculator : () -> Int {
    override fun invoke(): Int = StatusIconDimensions.iconSize.value + 2 * StatusIconDimensions.iconMargin.value
}
