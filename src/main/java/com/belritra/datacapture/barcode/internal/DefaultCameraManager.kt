/*
 * Owns one camera chosen from a position and settings, and lets the pick flow watch its frames,
 * turn its torch off and make it a context's frame source. Camera calls are null-safe, so with no
 * camera the frame and torch methods do nothing.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.CameraManager
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.source.TorchState

internal class DefaultCameraManager(
    cameraPosition: CameraPosition,
    cameraSettings: CameraSettings,
) : CameraManager {

    private val camera = Camera.getCamera(cameraPosition, cameraSettings)

    /**
     * Clearing it takes it off the camera too.
     */
    internal var frameListener: BlockFrameSourceListener? = null
        set(value) {
            field?.let { camera?.removeListener(it) }
            field = value
        }

    override fun setFrameAction(action: PickViewScaleListener) {
        frameListener?.let { camera?.removeListener(it) }
        // The action is wrapped in an aspect-ratio listener, registered on the camera and then
        // stored. With no camera, the stored listener becomes null.
        frameListener = camera?.let {
            BlockFrameSourceListener(AspectRatioFrameListener(action, this)).apply {
                it.addListener(this)
            }
        }
    }

    override fun turnTorchOff(onDone: () -> Unit) {
        camera?._switchToDesiredTorchState(TorchState.OFF, onDone)
    }

    override fun attachCameraTo(dataCaptureContext: DataCaptureContext) {
        dataCaptureContext.frameSource?.let {
            // The context's current source is switched off before this camera replaces it.
            if (it.desiredState != FrameSourceState.OFF) {
                it.switchToDesiredState(FrameSourceState.OFF)
            }
        }
        dataCaptureContext.setFrameSource(camera)
    }
}
