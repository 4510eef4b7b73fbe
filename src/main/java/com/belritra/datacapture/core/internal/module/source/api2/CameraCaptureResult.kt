/*
 * Wraps a camera2 TotalCaptureResult and exposes its autofocus mode and lens intrinsic
 * calibration, each read on every access and null when the result lacks that key.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult

internal class CameraCaptureResult(
    val totalCaptureResult: TotalCaptureResult,
) : CaptureResultData {

    val afMode: Int? get() = totalCaptureResult.get(CaptureResult.CONTROL_AF_MODE)

    val lensIntrinsicCalibration: FloatArray? get() = totalCaptureResult.get(CaptureResult.LENS_INTRINSIC_CALIBRATION)
}
