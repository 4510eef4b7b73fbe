/*
 * Do-nothing () -> Unit; instance gives one reusable object.
 */
package com.belritra.datacapture.barcode.internal

class NoOpListener : () -> Unit {
    override fun invoke() {
        // No-op
    }

    companion object {
        val instance = NoOpListener()
    }
}
