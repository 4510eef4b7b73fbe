package com.belritra.datacapture.barcode.internal

/**
 * Shared no-op callback; use INSTANCE.
 */
internal class NoOpCallback : () -> Unit {
    companion object {
        @JvmField
        val INSTANCE = NoOpCallback()
    }

    override fun invoke() = Unit
}
