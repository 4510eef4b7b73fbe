package com.belritra.datacapture.core.internal.module.source.api2

/**
 * A session state of the camera: an open session ([CaptureSessionHolder]) or a failed one
 * ([SessionFailedState]).
 */
internal interface CaptureSessionSource
