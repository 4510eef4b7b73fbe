package com.belritra.datacapture.core.source

/**
 * Receives the torch state of a camera whenever it changes.
 */
interface TorchListener {
    /**
     * The torch switch button redraws here; only ON shows as lit.
     */
    fun onTorchStateChanged(torchState: TorchState)
}
