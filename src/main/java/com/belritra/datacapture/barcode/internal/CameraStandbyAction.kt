/*
 * Runs as a callback that first applies camera settings built from the holder's base and current
 * settings. Once that completes, it moves the camera to STANDBY and calls whenDone after the state
 * change.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.extensions.Callback
import com.belritra.datacapture.core.source.FrameSourceState

internal class CameraStandbyAction(
    private val controller: CameraHolder,
    private val whenDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // With no camera there is nothing to configure, so whenDone is handed to the holder's
        // invokeAction instead.
        val camera = controller.camera ?: return controller.invokeAction(whenDone)
        camera.applySettings(
            controller.cameraSettings(
                controller.baseSettings,
                controller.currentSettings
            )
        ) {
            switchToStandby(controller, whenDone)
        }
    }

    private companion object {
        private inline fun switchToStandby(holder: CameraHolder, crossinline whenDone: () -> Unit) {
            holder.camera?.switchToDesiredState(
                FrameSourceState.STANDBY,
                Callback { whenDone() }
            )
        }
    }
}
