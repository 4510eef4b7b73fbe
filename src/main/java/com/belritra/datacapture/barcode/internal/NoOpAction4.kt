/*
 * A function object that does nothing when invoked.
 */
package com.belritra.datacapture.barcode.internal

internal object NoOpAction4 : () -> Unit {
    override fun invoke() {
        // Empty implementation
    }
}
