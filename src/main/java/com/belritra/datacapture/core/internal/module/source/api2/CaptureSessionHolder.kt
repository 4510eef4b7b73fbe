/*
 * Wraps a CaptureSession so it can be passed on as a CaptureSessionSource.
 */
package com.belritra.datacapture.core.internal.module.source.api2

internal class CaptureSessionHolder(
    captureSession: CaptureSession,
) : CaptureSessionSource {

    val captureSession = captureSession
}
