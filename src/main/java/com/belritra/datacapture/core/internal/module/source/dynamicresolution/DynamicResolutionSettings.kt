/*
 * Dynamic-resolution parameters: initial camera settings, fps threshold, measuring interval in
 * milliseconds, and the tested resolution string.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.source.CameraSettings

internal data class DynamicResolutionSettings(
    val initialCameraSettings: CameraSettings,
    val lowFpsBar: Int,
    val measuringIntervalMillis: Int,
    val currentResolution: String
)
