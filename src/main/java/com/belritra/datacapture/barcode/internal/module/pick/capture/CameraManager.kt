package com.belritra.datacapture.barcode.internal.module.pick.capture

import com.belritra.datacapture.barcode.internal.PickViewScaleListener
import com.belritra.datacapture.core.capture.DataCaptureContext

/**
 * The camera of a pick view.
 */
internal interface CameraManager {

    /**
     * The action hears the aspect ratio of the camera's frames.
     */
    fun setFrameAction(action: PickViewScaleListener)

    /**
     * Anything that needs the torch off belongs in onDone, not after this call returns.
     */
    fun turnTorchOff(onDone: () -> Unit)

    fun attachCameraTo(dataCaptureContext: DataCaptureContext)
}
