package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.sdk.common.async.MainThreadHelper
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.CameraSettings
import java.util.concurrent.Semaphore

/**
 * The cameras of a scanning view: the world-facing (primary) and the user-facing (secondary)
 * camera, one of which is the frame source of [dataCaptureContext], the settings they are given
 * and the listener told when the camera turns on. Completions go back on the main thread.
 */
class CameraHolder(
    val dataCaptureContext: DataCaptureContext,
    val baseSettings: CameraSettings,
) {

    /**
     * The default, world-facing camera.
     */
    val primaryCamera: Camera? = Camera.getDefaultCamera()

    /**
     * The user-facing camera.
     */
    val secondaryCamera: Camera? = Camera.getCamera(CameraPosition.USER_FACING)

    /**
     * The camera that is the context's frame source; null when the source is none or no camera.
     */
    val camera: Camera?
        get() = dataCaptureContext.frameSource as? Camera

    /**
     * The position whose camera a switch by position makes the frame source.
     */
    var cameraPosition: CameraPosition = CameraPosition.WORLD_FACING

    /**
     * Settings set at run time; while null, cameras get [baseSettings].
     */
    var currentSettings: CameraSettings? = null

    var cameraStateListener: CameraStateListener? = null

    /**
     * Run-time settings replace the base settings whole; the two are never merged.
     */
    fun cameraSettings(base: CameraSettings, current: CameraSettings?): CameraSettings = current ?: base

    /**
     * Called before [dataCaptureContext] takes [camera] as its frame source: a new camera gets the
     * settings first, so its first frames already use them.
     */
    fun onFrameSourceChanged(dataCaptureContext: DataCaptureContext, camera: Camera?) {
        // Identity check: the camera that is already the source keeps its settings, and a null
        // camera gets none.
        if (dataCaptureContext.frameSource !== camera) {
            camera?.applySettings(cameraSettings(baseSettings, currentSettings))
        }
    }

    /**
     * Runs [action] on the main thread: at once when called there.
     */
    fun invokeAction(action: () -> Unit) {
        // Runs at once when already on the main thread.
        MainThreadHelper.default().runOnMainThread(action)
    }

    companion object {
        /**
         * Taken while the camera applies settings; later scans wait on it.
         */
        val releaseScanning = Semaphore(1)

        /**
         * Taken while the context switches its frame source.
         */
        val frameSourceLock = Semaphore(1)
    }
}
