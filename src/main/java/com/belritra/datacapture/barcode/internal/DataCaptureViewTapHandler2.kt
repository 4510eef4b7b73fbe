/*
 * Ignores the DataCaptureView it is given and, on each call, asks the controller's
 * viewPositionerListener to update.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.ui.DataCaptureView

internal class DataCaptureViewTapHandler2(
    private val controller:  BarcodeFindViewLayoutImpl
) : (DataCaptureView) -> Unit {

    override fun invoke(view: DataCaptureView) {
        controller.viewPositionerListener.update()
    }
}
