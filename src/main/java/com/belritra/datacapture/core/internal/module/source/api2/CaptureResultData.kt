package com.belritra.datacapture.core.internal.module.source.api2

/**
 * The result a completed capture reports.
 */
internal interface CaptureResultData
