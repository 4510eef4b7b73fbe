package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.DataCaptureViewSizeListener

/**
 * Places the controls again when the data capture view changes size.
 */
internal class ControlsLayoutListener(private val controls: ControlGroupManager) : DataCaptureViewSizeListener {
    /**
     * Width, height and rotation are ignored. Only the torch and zoom controls are updated.
     */
    override fun onSizeChanged(view: DataCaptureView, width: Int, height: Int, screenRotation: Int) {
        controls.updateTorchControl()
        controls.updateZoomControl()
    }
}
