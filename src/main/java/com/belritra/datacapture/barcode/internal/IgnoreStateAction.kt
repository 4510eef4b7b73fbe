/*
 * Gesture handler that accepts any GestureEvent and does nothing with it.
 */
package com.belritra.datacapture.barcode.internal

object IgnoreStateAction : (GestureEvent) -> Unit {
    override fun invoke(event: GestureEvent) {
        // Empty op.
    }
}
