/*
 * Shared no-argument function whose call has no effect.
 */
package com.belritra.datacapture.barcode.internal

object NoOpAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
