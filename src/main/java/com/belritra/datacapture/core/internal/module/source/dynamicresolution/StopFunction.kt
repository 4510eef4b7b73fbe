package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.source.FrameSource

internal class StopFunction(
    private val controller: DynamicResolutionSelector
) : (DynamicResolutionSettings?, FrameSource?, DataCaptureContext?) -> Unit {
    /**
     * Stopping works even when settings, frame source or context are absent; without settings
     * (dynamic resolution unset) the controller also forgets its current settings.
     */
    override fun invoke(
        settings: DynamicResolutionSettings?,
        @Suppress("UNUSED_PARAMETER") frameSource: FrameSource?,
        @Suppress("UNUSED_PARAMETER") context: DataCaptureContext?
    ) {
        with(controller) {
            // The pending check is cancelled before measuring stops so it cannot run against reset
            // measurements.
            val pendingCheck = pendingCheck
            if (pendingCheck != null) {
                pendingCheck.cancel()
                this.pendingCheck = null
            }
            fpsMeasurer.stopMeasuring()
            fpsMeasurer.reset()
            if (settings == null) {
                currentSettings = null
            }
        }
    }
}
