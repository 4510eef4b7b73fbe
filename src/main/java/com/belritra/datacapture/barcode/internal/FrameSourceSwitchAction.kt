/*
 * Switches the capture context to another camera. It picks a camera from the holder's current
 * position, tells the holder about the change, then sets that camera as the frame source.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.source.CameraPosition

internal class FrameSourceSwitchAction(
    private val owner: CameraHolder
) : () -> Unit {
    override fun invoke() {
        updateFrameSource()
    }

    fun updateFrameSource() {
        // A user-facing position selects the secondary camera, and any other position selects the
        // primary.
        val newCamera = when (owner.cameraPosition) {
            CameraPosition.USER_FACING -> owner.secondaryCamera
            else -> owner.primaryCamera
        }

        owner.onFrameSourceChanged(owner.dataCaptureContext, newCamera)

        // The callback releases the shared frame-source lock.
        owner.dataCaptureContext.setFrameSource(newCamera, Companion::releaseCamera)
    }

    private companion object {
        fun releaseCamera() = CameraHolder.frameSourceLock.release()
    }
}
