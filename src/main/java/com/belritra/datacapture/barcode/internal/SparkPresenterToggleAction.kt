/*
 * Boolean callback that dispatches a barcode count button tap to the presenter's listener.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter

internal class SparkPresenterToggleAction(
    private val presenter: SparkScanViewPresenter,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        presenter.dispatch {
            // The listener is read when the dispatched block runs.
            presenter.listener?.onBarcodeCountButtonTap(presenter.view)
        }
    }
}
