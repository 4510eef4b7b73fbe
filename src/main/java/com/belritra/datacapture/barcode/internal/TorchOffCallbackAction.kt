/*
 * Turns the torch off through the owner's camera, then runs a TorchSwitchedAction built from the
 * owner and the callback.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.async.Callback
import com.belritra.datacapture.core.source.TorchState

class TorchOffCallbackAction(
    private val owner: CameraHolder,
    private val callback: Callback<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Built before the branch so that both paths run the same follow-up.
        val torchSwitchedAction = TorchSwitchedAction(owner, callback)
        // Without a camera the follow-up action runs right away.
        owner.camera?._switchToDesiredTorchState(
            TorchState.OFF,
            torchSwitchedAction,
        ) ?: torchSwitchedAction()
    }
}
