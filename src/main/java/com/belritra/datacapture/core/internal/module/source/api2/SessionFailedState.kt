package com.belritra.datacapture.core.internal.module.source.api2

/**
 * The session could not be configured.
 */
internal object SessionFailedState : CaptureSessionSource
