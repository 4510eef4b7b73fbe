package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter

internal class PresenterCallbackLambda(
    private val presenter: SparkScanViewPresenter
) : () -> Unit {

    /**
     * Defers the refresh through the presenter's requestRefresh rather than refreshing directly.
     */
    override fun invoke() {
        presenter.requestRefresh(
            SparkScanRefreshAction(presenter),
        )
    }
}
