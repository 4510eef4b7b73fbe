/*
 * A single shared callback that does nothing when invoked, whoever calls it.
 */
package com.belritra.datacapture.barcode.internal

internal class NoOpRunnable : () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val INSTANCE = NoOpRunnable()
    }
}
