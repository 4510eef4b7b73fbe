/*
 * On each DataCaptureView callback, asks the owner's viewPositionerListener to update. The view
 * passed in is not inspected.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.ui.DataCaptureView

internal class DataCaptureViewAction(private val owner: BarcodeFindViewLayoutImpl) : (DataCaptureView) -> Unit {

    override fun invoke(view: DataCaptureView) {
        owner.viewPositionerListener.update()
    }
}
