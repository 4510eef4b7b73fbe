/*
 * Reports the camera2 session setup result to the state controller. Failure moves it to
 * SessionFailedState. Success builds a CaptureSession from the device, configured session, output
 * config, handler and request, holds it in a CaptureSessionHolder and sets that as the new state.
 * onReady clears the camera's busy flag. The controller must be a CameraStateController, or each
 * callback throws ClassCastException.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.os.Handler

internal class SessionStateCallback(
    val controller: CameraStateHolder,
    val cameraDevice: CameraDevice,
    val outputConfig: OutputConfig,
    val callbackHandler: Handler,
    val captureRequest: CaptureRequest,
) : CameraCaptureSession.StateCallback() {

    override fun onConfigureFailed(session: CameraCaptureSession) {
        (controller as CameraStateController).updateState(SessionFailedState)
    }

    override fun onConfigured(session: CameraCaptureSession) {
        (controller as CameraStateController).updateState(
            CaptureSessionHolder(
                CaptureSession(
                    cameraDevice,
                    session,
                    outputConfig,
                    callbackHandler,
                    captureRequest,
                )
            )
        )
    }

    override fun onReady(session: CameraCaptureSession) {
        (controller as CameraStateController).camera.isSessionBusy = false
    }
}
