package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter

class SparkPresenterToggleAction(
    private val presenter: SparkScanViewPresenter,
) : (Boolean) -> Unit {
    /**
     * The Boolean is ignored; every toggle reports a count button tap.
     */
    override fun invoke(value: Boolean) {
        presenter.runAction {
            presenter.getUiListener()?.onBarcodeCountButtonTap(presenter.getView())
        }
    }
}
