package com.belritra.datacapture.barcode.internal

/**
 * Hands whether the camera switched to the result on the main thread.
 */
internal class CameraSwitchCallback(
    private val holder: CameraHolder,
    private val result: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(switched: Boolean) {
        // Goes through the holder so that result always runs on the main thread.
        holder.invokeAction { result(switched) }
    }
}
