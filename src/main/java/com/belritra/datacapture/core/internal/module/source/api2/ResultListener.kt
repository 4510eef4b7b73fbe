package com.belritra.datacapture.core.internal.module.source.api2

/**
 * Receives the start timestamp and the result of each capture.
 */
internal interface ResultListener {

    /**
     * [timestamp] is the sensor's start of exposure, in nanoseconds.
     */
    fun onCaptureStarted(timestamp: Long)

    fun onCaptureCompleted(result: CameraCaptureResult)
}
