/*
 * Starts the holder's camera and reports the outcome through the callback. When a camera exists,
 * the start listener is told only if the camera is not already on, an end listener is added, and
 * the switch to ON reports back through a forwarder. With no camera, the holder runs
 * CallbackFalseInvoker with the callback.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.async.Callback
import com.belritra.datacapture.core.extensions.Callback
import com.belritra.datacapture.core.source.FrameSourceState

internal class CameraStartAction(
    private val holder: CameraHolder,
    private val callback: Callback<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        val camera = this.holder.camera
        if (camera != null) {
            if (camera.currentState != FrameSourceState.ON) {
                this.holder.cameraStateListener?.onCameraOnStart()
            }
            camera.addListener(CameraListenerAdapter(CameraOnEndAction(this.holder)))
            camera.switchToDesiredState(
                FrameSourceState.ON,
                Callback(CameraSwitchCallback(this.holder, CameraStartResultForwarder(this.callback)))
            )
        } else {
            this.holder.invokeAction(CallbackFalseInvoker(this.callback))
        }
    }
}
