/*
 * Applies the stored zoom factor to the held view's capture view and requests a relayout. It acts
 * on the constructor's view, not on the argument.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView

internal class PickViewScaleAction(
    private val view: BarcodePickView,
    private val scale: Float
) : (BarcodePickView) -> Unit {

    override fun invoke(it: BarcodePickView) {
        view.dataCaptureView.setZoomFactor(scale)
        view.requestLayout()
    }
}
