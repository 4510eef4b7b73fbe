package com.belritra.datacapture.core.ui.control

import android.view.View
import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * A button or group of buttons placed over the camera preview of a data capture view.
 */
interface Control {

    /**
     * Makes the view that shows this control in the given data capture view; it acts on the
     * camera of the view's data capture context.
     */
    fun _createView(dataCaptureView: DataCaptureView): View
}
