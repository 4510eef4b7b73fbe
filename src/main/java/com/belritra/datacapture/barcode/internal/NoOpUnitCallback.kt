/*
 * A no-argument callback object whose invocation has no effect.
 */
package com.belritra.datacapture.barcode.internal

internal object NoOpUnitCallback : () -> Unit {

    override fun invoke() {
        // Do nothing.
    }
}
