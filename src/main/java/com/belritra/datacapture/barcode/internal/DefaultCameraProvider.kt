/*
 * Supplies the camera for the host's configured position. It first turns the default camera off if
 * that camera is not already off, then attaches a frame-size listener wired to the host.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSourceState

internal class DefaultCameraProvider(private val host: CameraFrameSizeRequest) : Function0<Camera?> {
    override fun invoke(): Camera? {
        val camera = Camera.getDefaultCamera()
        if (camera != null && camera.currentState !== FrameSourceState.OFF) {
            // The OFF request is made and pending tasks are flushed before the camera for the
            // position is fetched, in that order.
            camera.switchToDesiredState(FrameSourceState.OFF)
            camera._impl().flushPendingTasks()
        }
        val defaultCamera = Camera.getCamera(host.cameraPosition)
        // When no camera exists for the position, no listener is attached and null is returned.
        if (defaultCamera != null) {
            val listener = FrameSizeListener(host)
            defaultCamera.addListener(BlockFrameSourceListener(listener))
        }
        return defaultCamera
    }
}
