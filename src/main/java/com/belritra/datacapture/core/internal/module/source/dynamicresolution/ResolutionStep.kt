/*
 * Holds one measurement round, which ResolutionAnalytics serializes as one element of its steps
 * array.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

internal data class ResolutionStep(
    val resolution: String,
    val measuredFps: Float,
    val measuredExposureMs: Float,
    val measuredPreviewOffsetMs: Float,
    val fpsAllowedByExposure: Float,
    val fpsThreshold: Float,
    val decision: String
)
