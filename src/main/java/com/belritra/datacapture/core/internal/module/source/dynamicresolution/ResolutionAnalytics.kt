/*
 * Collects one dynamic-resolution run for analytics. reset records the run's starting point, and
 * addStep appends one entry per measurement. reportAnalytics turns all of it into a JSON event
 * sent through the weakly held context. After reporting, the starting resolution and steps are
 * cleared, while the candidate lists and interval remain until the next reset.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.capture.DataCaptureContext
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONObject

internal class ResolutionAnalytics {

    /**
     * Held weakly so this object does not keep the context alive. When the reference is unset or
     * collected, reports are dropped but the state is still cleared.
     */
    var contextRef: WeakReference<DataCaptureContext>? = null

    private var startingResolution: String? = null
    private var candidateResolutions: List<String> = emptyList()
    private var deviceResolutions: List<String> = emptyList()
    private var measuringIntervalMs: Int = 0
    private val steps = mutableListOf<ResolutionStep>()

    fun reset(
        startingResolution: String,
        candidateResolutions: List<String>,
        deviceResolutions: List<String>,
        measuringIntervalMs: Int
    ) {
        this.startingResolution = startingResolution
        this.candidateResolutions = candidateResolutions
        this.deviceResolutions = deviceResolutions
        this.measuringIntervalMs = measuringIntervalMs
        // Because steps are cleared here, a run that is reset without being reported leaves no
        // trace.
        this.steps.clear()
    }

    fun addStep(
        resolution: String,
        measuredFps: Float,
        measuredExposureMs: Float,
        measuredPreviewOffsetMs: Float,
        fpsAllowedByExposure: Float,
        fpsThreshold: Float,
        decision: String
    ) {
        steps.add(
            ResolutionStep(
                resolution = resolution,
                measuredFps = measuredFps,
                measuredExposureMs = measuredExposureMs,
                measuredPreviewOffsetMs = measuredPreviewOffsetMs,
                fpsAllowedByExposure = fpsAllowedByExposure,
                fpsThreshold = fpsThreshold,
                decision = decision
            )
        )
    }

    fun reportAnalytics(finalResolution: String) {
        val eventData = JSONObject().apply {
            // With org.json, a null value removes the key, so a report without a preceding reset
            // has no starting_resolution field.
            put("starting_resolution", startingResolution)
            put("final_resolution", finalResolution)
            put("candidate_resolutions", JSONArray(candidateResolutions))
            put("device_resolutions", JSONArray(deviceResolutions))
            put("measuring_interval_ms", measuringIntervalMs)
            val stepsArray = JSONArray()
            for (step in steps) {
                val stepJson = JSONObject().apply {
                    put("resolution", step.resolution)
                    // Floats are widened to Double so the double put overload stores plain
                    // numbers; for example, 29.5f becomes 29.5.
                    put("measured_fps", step.measuredFps.toDouble())
                    put("measured_exposure_ms", step.measuredExposureMs.toDouble())
                    put("measured_preview_offset_ms", step.measuredPreviewOffsetMs.toDouble())
                    put("fps_allowed_by_exposure", step.fpsAllowedByExposure.toDouble())
                    put("fps_threshold", step.fpsThreshold.toDouble())
                    put("decision", step.decision)
                }
                stepsArray.put(stepJson)
            }
            put("steps", stepsArray)
            // Battery values are read when the report is built, not at reset.
            put("battery_level", BatteryUtils.getBatteryLevel())
            put("power_save_mode", BatteryUtils.isPowerSaveEnabled())
        }

        contextRef?.get()?._impl()?.addExternalAnalyticsEvent(
            "dynamic-resolution",
            eventData
        )

        this.startingResolution = null
        this.steps.clear()
    }
}
