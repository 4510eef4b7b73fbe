package com.belritra.datacapture.barcode.internal

/**
 * Reads the value at call time, not at construction.
 */
internal class ValueProvider(private val source: PickStatusView) : () -> Any? {
    override fun invoke(): Any? {
        return source.value
    }
}
