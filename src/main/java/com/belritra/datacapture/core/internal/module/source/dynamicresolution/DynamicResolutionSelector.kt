/*
 * Picks a camera resolution by measuring the frame rate at one resolution and stepping down while
 * the device cannot keep up. Frame callbacks feed exposure timestamps, exposure times and preview
 * delays into fpsMeasurer. Context, frame source and settings changes are written into a
 * DynamicResolutionController while holding that controller's lock, and the controller is updated
 * only when it is not already updating. applyCameraSettings either restores a stored resolution or
 * starts measuring from UHD4K. scheduleCheck arms a one-shot timer task, and evaluatePerformance
 * either finalizes a resolution or lowers it and keeps measuring.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.module.source.ContextAwareFrameListener
import com.belritra.datacapture.core.internal.module.source.NativeCameraSettingsDefaults
import com.belritra.datacapture.core.internal.module.source.camera.CameraBehaviorSet
import com.belritra.datacapture.core.internal.sdk.data.NativeCameraCaptureParameterKey
import com.belritra.datacapture.core.source.ApplyResolutionBlock
import com.belritra.datacapture.core.source.ApplySettingsBlock
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.DeviceResolutionsProvider
import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.source.VideoResolution
import com.belritra.datacapture.core.source.toJson
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.Volatile
import kotlin.math.abs
import kotlin.math.min

/** Dynamically selects the best resolution based on the phone performance */
internal class DynamicResolutionSelector(
    private val applyResolutionBlock: ApplyResolutionBlock,
    private val applySettingsBlock: ApplySettingsBlock,
    private val resolutionStore: CameraBehaviorSet,
    internal val fpsMeasurer: ResolutionMonitor,
    private val logger: InfoLogFunction,
    private val analyticsCollector: ResolutionAnalytics,
    private val getDeviceResolutions: DeviceResolutionsProvider
) : ContextAwareFrameListener {

    /**
     * Written by applyCameraSettings and read by finalizeResolution, which may run on another
     * thread, hence volatile. Null means the last applied settings did not enable dynamic
     * resolution.
     */
    @Volatile internal var currentSettings: DynamicResolutionSettings? = null
    /**
     * Holds the last task armed by scheduleCheck. cancelPendingCheck cancels it and sets this back
     * to null.
     */
    internal var pendingCheck: ResolutionTimerTask? = null
    /**
     * Both flags start true, so the first frame that lacks a value logs once and flips its flag to
     * false. Later frames without the value stay silent until a frame that has the value sets the
     * flag back to true.
     */
    private val exposureWarned = AtomicBoolean(true)
    private val timestampWarned = AtomicBoolean(true)
    /**
     * The second argument makes the timer thread a daemon. All scheduled checks share this one
     * background thread.
     */
    private val timer = Timer("dynamic-resolution-timer", true)

    /**
     * The controller receives start and stop callbacks bound to this selector. It is also the lock
     * object for its resolutionState, frameSourceState and settingsState.
     */
    private val stateMachine = DynamicResolutionController(StartFunction(this), StopFunction(this))

    /**
     * Drops the analytics context and moves the controller to the null-context state, unless it is
     * already there.
     */
    override fun onContextDetached(context: DataCaptureContext) {
        analyticsCollector.contextRef = null
        synchronized(stateMachine) {
            // Only a real state change triggers an update of the state machine
            if (NullDataCaptureContextProvider.INSTANCE != stateMachine.resolutionState) {
                stateMachine.resolutionState = NullDataCaptureContextProvider.INSTANCE
                // The controller is updated only when it is not already updating, so a change made
                // during an update does not start a nested one.
                if (!stateMachine.isUpdating) {
                    stateMachine.update()
                }
            }
        }
    }

    override fun onContextAttached(context: DataCaptureContext) {
        // A weak reference, so the analytics collector does not keep the context from being
        // garbage-collected.
        analyticsCollector.contextRef = WeakReference(context)
        synchronized(stateMachine) {
            val attached = Attached(context)
            // Attached is a data class, so attaching the same context twice compares equal and
            // causes no update.
            if (attached != stateMachine.resolutionState) {
                stateMachine.resolutionState = attached
                if (!stateMachine.isUpdating) {
                    stateMachine.update()
                }
            }
        }
    }

    override fun onFrameOutput(frameSource: FrameSource, frame: FrameData) {
        val parameters = frame._impl().collectCameraCaptureParametersForAndroid()
        // Float.MAX_VALUE and Long.MAX_VALUE mark missing values, both here and in the checks
        // below.
        val exposureTime = parameters
            .getFloatForKeyOr(NativeCameraCaptureParameterKey.EXPOSURE_TIME, Float.MAX_VALUE)

        val exposureTimestamp = frame._impl().nativeStartOfExposureTimestampForAndroid?.toLong()
            ?: Long.MAX_VALUE

        if (exposureTime == Float.MAX_VALUE) {
            if (exposureWarned.compareAndSet(true, false)) {
                logger("Exposure not available.")
            }
        } else {
            exposureWarned.set(true)
        }

        if (exposureTimestamp == Long.MAX_VALUE) {
            if (timestampWarned.compareAndSet(true, false)) {
                logger("Timestamp not available.")
            }
        } else {
            timestampWarned.set(true)
        }

        // A frame is measured only when both values exist. Integer division truncates the
        // timestamp: 33_999_999 ns becomes 33 ms. Exposure time is multiplied by 1000, so 0.02 is
        // passed as 20.
        if (exposureTime != Float.MAX_VALUE && exposureTimestamp != Long.MAX_VALUE) {
            fpsMeasurer.recordFrame(
                // nanoseconds to milliseconds
                exposureTimestampMillis = exposureTimestamp / 1_000_000,
                exposureTimeMillis = exposureTime * 1000f
            )
        }

        // Records the absolute YUV-to-preview delay when the key is present, so a negative delay
        // of -5 is stored as 5. Frames without the key are skipped.
        parameters
            .getInt64ForKeyOr(NativeCameraCaptureParameterKey.DELAY_BETWEEN_YUV_AND_PREVIEW, Long.MAX_VALUE)
            .takeUnless { it == Long.MAX_VALUE }?.run {
                fpsMeasurer.recordFrameDuration(abs(this))
            }
    }

    /**
     * Branches on frameSource.desiredState rather than newState. OFF and STANDBY go straight to
     * the controller, ON records a Started state under the lock, and any other desired state is
     * ignored.
     */
    override fun onStateChanged(frameSource: FrameSource, newState: FrameSourceState) {
        if (frameSource.desiredState == FrameSourceState.OFF || frameSource.desiredState == FrameSourceState.STANDBY) {
            stateMachine.applyFrameSource(frameSource)
        } else if (frameSource.desiredState == FrameSourceState.ON) {
            synchronized(stateMachine) {
                val started = Started(frameSource)
                if (started != stateMachine.frameSourceState) {
                    stateMachine.frameSourceState = started
                    if (!stateMachine.isUpdating) {
                        stateMachine.update()
                    }
                }
            }
        }
    }

    fun applyCameraSettings(camera: Camera, settings: CameraSettings): CameraSettings {

        // The reset runs before the enable check, so a reset combined with dynamicResolution true
        // takes effect in the same call.
        if (settings.getProperty("dynamicResolutionReset") == true) {
            DynamicResolutionLog.info("Reset requested - clearing stored resolution")
            resolutionStore.clear()
            stateMachine.stopSession()
        }

        // Only a Boolean true enables the feature; a missing or non-Boolean property disables it.
        // Integer properties that are missing or not Int fall back to
        // NativeCameraSettingsDefaults. initialCameraSettings is a new CameraSettings filled from
        // the incoming native object, kept so finalizeResolution can reapply it.
        currentSettings =
            if (settings.getProperty("dynamicResolution") == true) {
                DynamicResolutionSettings(
                    initialCameraSettings = CameraSettings().apply { updateWithNativeObject(settings._impl()) },
                    lowFpsBar = settings.getProperty("dynamicResolutionLowFps") as? Int
                        ?: NativeCameraSettingsDefaults.dynamicResolutionLowFps(),
                    measuringIntervalMillis = settings.getProperty("dynamicResolutionMeasuringIntervalMillis") as? Int
                        ?: NativeCameraSettingsDefaults.dynamicResolutionMeasuringIntervalMillis(),
                    currentResolution = VideoResolution.UHD4K.toJson()
                )
            } else {
                null
            }

        currentSettings
            ?.let { currentSettings ->
                DynamicResolutionLog.info("Enabled\n\tLow fps         -> ${currentSettings.lowFpsBar}\n\tMonitoring time -> ${currentSettings.measuringIntervalMillis}")

                // With a stored resolution, that resolution is applied immediately and the session
                // starts, skipping measurement. Otherwise analytics restarts from UHD4K, defaults
                // are applied, and the controller receives the new settings.
                resolutionStore.storedResolution?.let { storedResolution ->
                    DynamicResolutionLog.debug("Restoring $storedResolution resolution")
                    CameraResolutionHelper.applyResolution(settings, storedResolution)
                    stateMachine.startSession()
                } ?: run {
                    analyticsCollector.reset(
                        startingResolution = currentSettings.currentResolution,
                        candidateResolutions = SupportedResolutions.supportedResolutionsJson,
                        deviceResolutions = getDeviceResolutions() as List<String>,
                        measuringIntervalMs = currentSettings.measuringIntervalMillis
                    )
                    CameraResolutionHelper.applyDefaults(settings)
                    stateMachine.applySettings(currentSettings)
                }
            }
            ?: run {
                // When dynamic resolution is disabled, the controller's settings state is reset.
                stateMachine.resetSettings()
            }

        // The incoming settings object is returned after any in-place changes above.
        return settings
    }

    /**
     * Arms a one-shot task after measuringIntervalMillis; for example, 3000 runs it once after
     * three seconds. Each call overwrites pendingCheck.
     */
    internal fun scheduleCheck(resolutionSettings: DynamicResolutionSettings) {
        DynamicResolutionLog.debug("Checking ${resolutionSettings.currentResolution} resolution")
        pendingCheck = ResolutionTimerTask(this, resolutionSettings).also {
            timer.schedule(it, resolutionSettings.measuringIntervalMillis.toLong())
        }
    }

    /**
     * Reads all metrics first, then resets and restarts measurement so the next interval starts
     * clean. The threshold is min(expected, lowFpsBar): expected 24 with a bar of 20 gives 20,
     * while expected 15 gives 15, so long exposures lower the bar. Measured fps must be strictly
     * greater than the threshold, so 20 against 20 does not count as good.
     */
    fun evaluatePerformance(resolutionSettings: DynamicResolutionSettings) {
        fpsMeasurer.stopMeasuring()
        val currentFps = fpsMeasurer.getFps()
        val summary = fpsMeasurer.getAverageExposure()
        val expectedFps = fpsMeasurer.getExpectedFps()
        val averageDuration = fpsMeasurer.getAverageDuration()
        val fpsAllowed = min(expectedFps, resolutionSettings.lowFpsBar.toFloat())

        fpsMeasurer.reset()
        fpsMeasurer.startMeasuring()

        val currentResolution = resolutionSettings.currentResolution
        // Branch order matters: good performance keeps the resolution at any level. A slow FULL_HD
        // is finalized as HD without measuring HD, and a slow HD is kept because it is the lowest.
        // Any other slow resolution steps down and is measured again.
        when {
            currentFps > fpsAllowed -> {
                DynamicResolutionLog.info("Good performance in $currentResolution: \n\tCamera average fps: $currentFps\n\tAverage exposure: ${summary}ms\n\tFps allowed by exposure: $expectedFps")
                analyticsCollector.addStep(
                    resolution = currentResolution,
                    measuredFps = currentFps,
                    measuredExposureMs = summary,
                    measuredPreviewOffsetMs = averageDuration,
                    fpsAllowedByExposure = expectedFps,
                    fpsThreshold = fpsAllowed,
                    decision = "keep"
                )
                finalizeResolution(currentResolution)
            }

            currentResolution == VideoResolution.FULL_HD.toJson() -> {
                val hd = VideoResolution.HD.toJson()
                DynamicResolutionLog.info("Bad performance in $currentResolution, using $hd:\n\tCamera average fps: $currentFps\n\tAverage exposure: ${summary}ms\n\tFps allowed by exposure: $expectedFps")
                analyticsCollector.addStep(
                    resolution = currentResolution,
                    measuredFps = currentFps,
                    measuredExposureMs = summary,
                    measuredPreviewOffsetMs = averageDuration,
                    fpsAllowedByExposure = expectedFps,
                    fpsThreshold = fpsAllowed,
                    decision = "lower"
                )
                finalizeResolution(hd)
            }

            currentResolution == VideoResolution.HD.toJson() -> {
                DynamicResolutionLog.info("Keeping $currentResolution as it's the lowest: \n\tCamera average fps: $currentFps\n\tAverage exposure: ${summary}ms\n\tFps allowed by exposure: $expectedFps")
                analyticsCollector.addStep(
                    resolution = currentResolution,
                    measuredFps = currentFps,
                    measuredExposureMs = summary,
                    measuredPreviewOffsetMs = averageDuration,
                    fpsAllowedByExposure = expectedFps,
                    fpsThreshold = fpsAllowed,
                    decision = "keep_lowest"
                )
                finalizeResolution(currentResolution)
            }

            else -> {
                // The else branch does not finalize; it applies the lower resolution and leaves
                // storing to a later evaluation.
                val lowerResolution = CameraResolutionHelper.nextLowerResolution(currentResolution)
                DynamicResolutionLog.info("Bad performance, lowering from $currentResolution to $lowerResolution: \n\tCamera average fps: $currentFps\n\tAverage exposure: ${summary}ms\n\tFps allowed by exposure: $expectedFps")
                analyticsCollector.addStep(
                    resolution = currentResolution,
                    measuredFps = currentFps,
                    measuredExposureMs = summary,
                    measuredPreviewOffsetMs = averageDuration,
                    fpsAllowedByExposure = expectedFps,
                    fpsThreshold = fpsAllowed,
                    decision = "lower"
                )
                applyResolutionBlock(lowerResolution)
                synchronized(stateMachine) {
                    // Only an Enabled settings state gets the lowered resolution; any other state
                    // is left unchanged, though the controller is still updated.
                    stateMachine.settingsState = (stateMachine.settingsState as? Enabled)?.let {
                        Enabled(
                            it.settings.copy(currentResolution = lowerResolution)
                        )
                    } ?: stateMachine.settingsState
                    if (!stateMachine.isUpdating) {
                        stateMachine.update()
                    }
                }
            }
        }
    }

    /**
     * Reports the choice, stores it so the next applyCameraSettings restores it, and starts the
     * session. It then writes the resolution into the saved initial settings and applies them;
     * when currentSettings is null, nothing is reapplied.
     */
    private fun finalizeResolution(resolution: String) {
        DynamicResolutionLog.debug("Chosen final resolution: $resolution")
        analyticsCollector.reportAnalytics(resolution)
        resolutionStore.store(resolution)
        stateMachine.startSession()
        currentSettings
            ?.initialCameraSettings
            ?.let {
                CameraResolutionHelper.applyResolution(it, resolution)
                applySettingsBlock(it)
            }
    }

    private fun cancelPendingCheck() {
        pendingCheck?.let {
            // Cancelling a TimerTask that has not yet run prevents it from running.
            it.cancel()
        }
        pendingCheck = null
    }
}
