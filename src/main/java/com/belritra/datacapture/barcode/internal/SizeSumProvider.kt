/*
 * Returns lazyDoubledSum plus twice lazyPixelValue, reading both lazy values on each call.
 */
package com.belritra.datacapture.barcode.internal

internal object SizeSumProvider : () -> Int {
    override fun invoke() = LazyDefaults.lazyDoubledSum.value + PixelSizeHolder.lazyPixelValue.value * 2
}
