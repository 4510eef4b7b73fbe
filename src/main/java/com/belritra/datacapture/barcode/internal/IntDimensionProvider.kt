/*
 * Returns secondLazy's value from LazyDelegates, converted with toInt.
 */
package com.belritra.datacapture.barcode.internal

internal object IntDimensionProvider : () -> Int {
    override fun invoke(): Int = LazyDelegates.secondLazy.value.toInt()
}
