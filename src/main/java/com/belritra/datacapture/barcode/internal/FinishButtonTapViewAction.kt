/*
 * Adapts a FinishButtonTapAction to a DataCaptureView callback; the view argument is ignored and
 * the action runs.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.ui.DataCaptureView

internal class FinishButtonTapViewAction(
    private val action: FinishButtonTapAction
) : Function1<DataCaptureView, Unit> {

    override fun invoke(it: DataCaptureView) {
        action.invoke()
    }
}
