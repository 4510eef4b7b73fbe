package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter
import kotlin.jvm.functions.Function0

/**
 * A [Function0] representing the calling of [SparkScanViewModel.refresh]
 *
 * @param presenter The [SparkScanViewPresenter] containing the [SparkScanViewModel] to act on
 */
internal class SparkScanRefreshAction(private val presenter: SparkScanViewPresenter) : Function0<Unit> {
    /**
     * Runs the refresh on whatever view model the presenter holds when invoked, not at
     * construction.
     */
    override fun invoke() {
        // Only the presenter is held, so no view model is kept past its replacement.
        presenter.viewModel.refresh()
    }
}
