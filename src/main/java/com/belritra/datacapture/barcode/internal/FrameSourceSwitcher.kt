/*
 * Alternates the holder's active camera between primary and secondary. It applies the merged base
 * and current settings to the chosen camera, then installs it as the capture context's frame
 * source, with a completion block that runs the wrapped action through the holder.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.source.Camera

/** Switches the frame source between the primary and the secondary camera. */
internal class FrameSourceSwitcher(
    private val state: CameraHolder,
    private val onFrameDone: SparkScanStateUpdateAction
) : () -> Unit {
    override fun invoke() {
        updateFrameSource()
    }

    fun updateFrameSource() {
        // Any other current camera, including none, falls back to the primary one.
        val nextCamera = when (state.camera) {
            state.primaryCamera -> state.secondaryCamera
            state.secondaryCamera -> state.primaryCamera
            else -> state.primaryCamera
        }

        // A null chosen camera gets no settings but is still passed as the frame source.
        nextCamera?.applySettings(
            state.cameraSettings(
                state.baseSettings,
                state.currentSettings
            )
        )

        state.dataCaptureContext.setFrameSource(nextCamera) {
            state.invokeAction(ActionWrapper(onFrameDone))
        }
    }
}
