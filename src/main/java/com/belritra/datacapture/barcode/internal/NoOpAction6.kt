package com.belritra.datacapture.barcode.internal

/**
 * Shared stateless action that does nothing.
 */
internal object NoOpAction6 : () -> Unit {
    override fun invoke() {}
}
