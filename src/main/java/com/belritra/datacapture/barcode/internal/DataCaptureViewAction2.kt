/*
 * Callback for a data capture view that asks the host's view positioner listener to update.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.ui.DataCaptureView

private class DataCaptureViewAction2(
    private val host: BarcodeFindViewLayoutImpl
) : (DataCaptureView) -> Unit {
    override fun invoke(view: DataCaptureView) {
        val obj = this.host
        obj.viewPositionerListener.update()
    }
}
