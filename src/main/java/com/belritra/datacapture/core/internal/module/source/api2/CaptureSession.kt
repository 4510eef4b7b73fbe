package com.belritra.datacapture.core.internal.module.source.api2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.os.Handler

/**
 * A configured session of the camera device, with its outputs, the handler of its callbacks and
 * the request it repeats.
 */
internal class CaptureSession(
    val cameraDevice: CameraDevice,
    val session: CameraCaptureSession,
    val outputConfig: OutputConfig,
    val callbackHandler: Handler,
    val captureRequest: CaptureRequest,
)
