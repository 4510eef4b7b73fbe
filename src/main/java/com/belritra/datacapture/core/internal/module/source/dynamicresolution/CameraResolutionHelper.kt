/*
 * Sets and steps down the camera resolution for dynamic resolution by writing preferredResolution
 * and a fixed group of CameraSettings properties. Resolutions travel as their JSON strings, so the
 * output of nextLowerResolution can be passed straight into applyResolution.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.internal.module.source.NativeEdgeEnhancement
import com.belritra.datacapture.core.internal.module.source.NativeNoiseReduction
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.VideoResolution
import com.belritra.datacapture.core.source.VideoResolutionDeserializer
import com.belritra.datacapture.core.source.toJson

internal object CameraResolutionHelper {
    /**
     * Starts from 4K with the arbitrary, 12 MP and highest-resolution overrides off, and with
     * noise reduction and edge enhancement disabled.
     */
    fun applyDefaults(settings: CameraSettings) {
        settings.preferredResolution = VideoResolution.UHD4K
        settings.setProperty("api", 2)
        settings.setProperty("arbitraryVideoResolution", null)
        settings.setProperty("closestResolutionTo12MPForFourToThreeAspectRatio", false)
        settings.setProperty("overwriteWithHighestResolution", false)
        settings.setProperty("noiseReductionMode", NativeNoiseReduction.OFF)
        settings.setProperty("edgeEnhancementMode", NativeEdgeEnhancement.OFF)
        settings.setProperty("enableSensorPixelModeMaximumResolution", false)
    }

    // Steps down one resolution level; anything below quad HD falls back to HD.
    fun nextLowerResolution(currentResolution: String) = when (currentResolution) {
        // Matching is done on toJson strings. For example, the 4K string yields quad HD and full
        // HD yields HD. HD or any unknown string yields HD again, so HD is the floor of repeated
        // calls.
        VideoResolution.UHD4K.toJson() -> VideoResolution.QUAD_HD.toJson()
        VideoResolution.QUAD_HD.toJson() -> VideoResolution.FULL_HD.toJson()
        else -> VideoResolution.HD.toJson()
    }

    fun applyResolution(settings: CameraSettings, resolution: String) {
        // The overrides are cleared before parsing. If the string fails to parse, they are still
        // off and preferredResolution keeps its previous value, and the failure is logged rather
        // than thrown.
        settings.setProperty("arbitraryVideoResolution", null)
        settings.setProperty("closestResolutionTo12MPForFourToThreeAspectRatio", false)
        settings.setProperty("overwriteWithHighestResolution", false)
        runCatching {
            settings.preferredResolution = VideoResolutionDeserializer.fromJson(resolution)
        }.onFailure {
            DynamicResolutionLog.info("$resolution is not a valid resolution")
        }
    }
}
