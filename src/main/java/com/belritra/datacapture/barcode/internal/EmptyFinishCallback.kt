package com.belritra.datacapture.barcode.internal

/**
 * Nothing to do once the shutter is updated.
 */
internal object EmptyFinishCallback : () -> Unit {
    /**
     * A shared no-op for callers that need a finish callback.
     */
    override fun invoke() {
    }
}
