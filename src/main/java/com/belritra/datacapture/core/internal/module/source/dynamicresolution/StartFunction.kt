/*
 * Start action for DynamicResolutionController. It points the selector at the new settings,
 * restarts frame measuring from zeroed sums, replaces any pending check and schedules a new one
 * for these settings.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.source.FrameSource

internal class StartFunction(
    private val controller: DynamicResolutionSelector
) : (DynamicResolutionSettings, FrameSource, DataCaptureContext) -> Unit {
    override fun invoke(
        settings: DynamicResolutionSettings,
        @Suppress("UNUSED_PARAMETER") frameSource: FrameSource,
        @Suppress("UNUSED_PARAMETER") context: DataCaptureContext
    ) {
        with(controller) {
            // The check and the final resolution work on the settings being started.
            currentSettings = settings
            // Measuring is off while the sums are cleared, so the recorders' gate drops frames
            // that arrive in the meantime.
            fpsMeasurer.stopMeasuring()
            fpsMeasurer.reset()
            fpsMeasurer.startMeasuring()
            val pendingCheck = pendingCheck
            if (pendingCheck != null) {
                pendingCheck.cancel()
                this.pendingCheck = null
            }
            scheduleCheck(settings)
        }
    }
}
