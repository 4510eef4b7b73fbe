/*
 * Asks the controller's camera for the desired torch state, passing a TorchCallback that wraps the
 * controller and onComplete.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.source.TorchState

internal class TorchStateSwitcher(
    private val controller: CameraHolder,
    private val torchState: TorchState,
    private val onComplete: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val cl = TorchCallback(
            controller = controller,
            onComplete = onComplete
        )
        // When camera is null, the callback runs at once instead of going through the camera.
        controller.camera?.let {
            it._switchToDesiredTorchState(torchState, cl)
        } ?: cl.invoke()
    }
}
