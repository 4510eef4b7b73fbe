/*
 * Moves the camera controller's listener registrations from its current data capture context and
 * camera to a new context and that context's frame source.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.source.Camera

internal class DataCaptureContextUpdater(
    private val listener: BarcodeCountCameraController
) : (DataCaptureContext) -> Unit {

    override fun invoke(context: DataCaptureContext) {
        with(listener) {
            // Old registrations are dropped first, so the controller does not stay subscribed to a
            // previous context or camera.
            dataCaptureContext?.removeListener(this)
            dataCaptureContext = null
            frameSource?.removeListener(this)
            frameSource = null
        }

        // A frame source that is not a Camera is stored as null and gets no listener.
        val nextCamera = context.frameSource as? Camera
        with(listener) {
            context.addListener(this)
            dataCaptureContext = context
            frameSource = nextCamera
            nextCamera?.addListener(this)
        }
    }
}
