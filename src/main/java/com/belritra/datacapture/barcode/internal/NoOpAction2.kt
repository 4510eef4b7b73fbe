package com.belritra.datacapture.barcode.internal

/**
 * Does nothing when invoked.
 */
internal object NoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
