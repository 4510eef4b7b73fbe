/*
 * Forwards camera2 capture-session events to a ResultListener. Capture start passes only the
 * timestamp, and completion passes the total result wrapped in a CameraCaptureResult; the session,
 * request and frame number are dropped.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult

/**
 * Captures camera results and provides them to the [callback]
 */
internal class CaptureCallbackAdapter(
    val callback: ResultListener,
) : CameraCaptureSession.CaptureCallback() {

    override fun onCaptureStarted(
        session: CameraCaptureSession,
        request: CaptureRequest,
        timestamp: Long,
        frameNumber: Long
    ) {
        callback.onCaptureStarted(timestamp)
    }

    override fun onCaptureCompleted(
        session: CameraCaptureSession,
        request: CaptureRequest,
        result: TotalCaptureResult,
    ) {
        callback.onCaptureCompleted(CameraCaptureResult(result))
    }
}
