package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter

/**
 * Used as a callback; each call asks the presenter for a refresh through a new
 * SparkScanRefreshAction.
 */
internal class SparkScanPresenterAction(
    private val presenter: SparkScanViewPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.requestRefresh(SparkScanRefreshAction(presenter))
    }
}
