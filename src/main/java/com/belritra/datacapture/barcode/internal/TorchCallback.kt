package com.belritra.datacapture.barcode.internal

/**
 * Runs [onComplete] on the main thread once the torch is switched.
 */
internal class TorchCallback(
    private val controller: CameraHolder,
    private val onComplete: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The holder decides when and on which thread onComplete runs.
        controller.invokeAction(onComplete)
    }
}
