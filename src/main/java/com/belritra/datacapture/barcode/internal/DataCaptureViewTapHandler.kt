/*
 * On a data capture view tap, ignores the view itself and asks the host's view positioner listener
 * to update.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.ui.DataCaptureView

internal class DataCaptureViewTapHandler(
    private val host: BarcodeFindViewLayoutImpl
) : (DataCaptureView) -> Unit {
    override fun invoke(dataCaptureView: DataCaptureView) = host.viewPositionerListener.update()
}
