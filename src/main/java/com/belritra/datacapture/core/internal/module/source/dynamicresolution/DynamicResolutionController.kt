/*
 * Decides when dynamic resolution runs by holding three states: the context, the settings and the
 * frame source. It calls the start action only when they are Attached, Enabled and Started, and
 * the stop action otherwise. Each public setter stores the new state and dispatches only if the
 * state changed and no session is started. startSession runs the stop action once and pauses
 * dispatch until stopSession, which always dispatches.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.source.FrameSource

internal class DynamicResolutionController(
    private val startAction: StartFunction,
    private val stopAction: StopFunction
) {

    /**
     * These states can also be assigned directly, but such assignments dispatch nothing until the
     * next update or setter call.
     */
    internal var resolutionState: DataCaptureContextProvider = EmptyDataCaptureContextProvider.INSTANCE
    internal var settingsState: ResolutionSettingsSource = EmptyResolutionSettingsSource.INSTANCE
    internal var frameSourceState: FrameSourceProvider = NullFrameSourceProvider.INSTANCE

    /**
     * True while [update] dispatches, so a state change made meanwhile is only recorded.
     */
    internal var isUpdating = false

    /**
     * Dispatches the current states, as the public methods do after a change; like them it does
     * nothing while a session is started.
     */
    internal fun update() {
        if (started) return
        isUpdating = true
        try {
            dispatchStart()
        } finally {
            isUpdating = false
        }
    }

    @Synchronized
    fun applySettings(dynamicResolutionSettings: DynamicResolutionSettings) {
        val enabledSettings = Enabled(dynamicResolutionSettings)
        // When the new wrapper equals the stored state, neither start nor stop runs again.
        if (enabledSettings != settingsState) {
            settingsState = enabledSettings
            if (!started) dispatchStart()
        }
    }

    @Synchronized
    fun resetSettings() {
        val nullSettings = NullResolutionSettingsSource.INSTANCE
        if (nullSettings != settingsState) {
            settingsState = nullSettings
            if (!started) dispatchStart()
        }
    }

    private var started = false

    @Synchronized
    fun startSession() {
        if (started) return
        // Stop runs before started is set and before the frame source is cleared, so it receives
        // the source that was in use. Afterwards, start cannot run again until a Started frame
        // source state is set.
        stopAction(settingsState.settings, frameSourceState.frameSource, resolutionState.dataCaptureContext)
        started = true
        frameSourceState = NullFrameSourceProvider.INSTANCE
    }

    @Synchronized
    fun stopSession() {
        started = false
        dispatchStart()
    }

    @Synchronized
    fun applyFrameSource(frameSource: FrameSource) {
        val stoppedSource = Stopped(frameSource)
        if (stoppedSource != frameSourceState) {
            frameSourceState = stoppedSource
            if (!started) dispatchStart()
        }
    }

    // Starts only when context, settings and frame source are all available; otherwise stops.
    private fun dispatchStart() {
        // The checks run in the order context, settings, frame source, and the first missing one
        // stops and returns. For example, a Stopped frame source stops even with an attached
        // context and enabled settings.
        val context = resolutionState as? Attached
        if (context == null) {
            dispatchStop(this)
            return
        }
        val settings = settingsState as? Enabled
        if (settings == null) {
            dispatchStop(this)
            return
        }
        val frameSource = frameSourceState as? Started
        if (frameSource == null) {
            dispatchStop(this)
            return
        }
        startAction(settings.settings, frameSource.frameSource, context.dataCaptureContext)
    }

    private companion object {
        /**
         * Passes each state's current value, absent ones included, because the stop action accepts
         * nullable arguments.
         */
        private fun dispatchStop(controller: DynamicResolutionController) {
            val settings = controller.settingsState.settings
            val frameSource = controller.frameSourceState.frameSource
            val context = controller.resolutionState.dataCaptureContext
            controller.stopAction(settings, frameSource, context)
        }
    }
}
