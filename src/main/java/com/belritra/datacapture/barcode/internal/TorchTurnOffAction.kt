/*
 * An action that asks the owner's camera to switch the torch off, passing as the handler a
 * TorchCallback built from the owner and the callback.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.source.TorchState

internal class TorchTurnOffAction(
    private val owner: CameraHolder,
    private val callback: ActionWrapper
) : () -> Unit {

    override fun invoke() {
        val onSwitched = TorchCallback(owner, callback)
        // Without a camera the callback runs right away.
        owner.camera?._switchToDesiredTorchState(TorchState.OFF, onSwitched) ?: onSwitched.invoke()
    }
}
