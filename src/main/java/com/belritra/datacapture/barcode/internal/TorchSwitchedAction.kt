package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.async.Callback

/**
 * Reports true to the callback on the main thread once the torch is off; without a camera there
 * is no torch to be on.
 */
internal class TorchSwitchedAction(
    private val owner: CameraHolder,
    private val callback: Callback<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Always reports true; no result from the torch is passed on.
        owner.invokeAction { callback.run(true) }
    }
}
