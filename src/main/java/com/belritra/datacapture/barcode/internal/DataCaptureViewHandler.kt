/*
 * Ignores the data capture view it receives and tells the owner's view positioner listener to
 * update.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.ui.DataCaptureView

internal class DataCaptureViewHandler(
    val owner: BarcodeFindViewLayoutImpl
) : Function1<DataCaptureView, Unit> {
    override fun invoke(it: DataCaptureView) {
        owner.viewPositionerListener.update()
    }
}
