package com.belritra.datacapture.barcode.internal

import kotlin.jvm.functions.Function0

/**
 * A [Function0] representing the applying of [CameraSettings]
 *
 * @param controller The [CameraHolder] holding the camera and its settings
 */
internal class ApplySettingsAction(private val controller: CameraHolder) : Function0<Unit> {
    override fun invoke() {
        applySettings()
    }

    /**
     * Applies the settings to the current [Camera]. If there is no camera, the lock is
     * released right away.
     *
     * Also calls [releaseLock] after applying.
     */
    private fun applySettings() = controller.camera.let {
        // The lock must be released on both paths, or later scans waiting on it stay blocked.
        if (it != null) {
            // Release is passed as the completion callback, so the lock is held until the camera
            // finishes applying.
            it.applySettings(
                controller.cameraSettings(controller.baseSettings, controller.currentSettings), ::releaseLock
            )
        } else {
            releaseLock()
        }
    }

    /**
     * Simply release the [CameraHolder.releaseScanning] lock
     */
    private fun releaseLock() {
        CameraHolder.releaseScanning.release()
    }
}
