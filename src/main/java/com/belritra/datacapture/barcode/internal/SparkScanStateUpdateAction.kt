/*
 * Refreshes the spark scan view by passing the presenter's current view state to updateViewState,
 * with the same callback given in both callback positions.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter

internal class SparkScanStateUpdateAction(
    private val presenter: SparkScanViewPresenter,
    private val callback: SparkScanPresenterAction
) : () -> Unit {
    override fun invoke() {
        val presenter = this.presenter
        SparkScanViewPresenter.updateViewState(presenter, presenter.currentViewState(), callback, callback)
    }
}
