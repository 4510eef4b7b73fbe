/*
 * Defers a call to the presenter's applyMode with a Boolean fixed at construction, and can be run
 * any number of times.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter

internal class SparkPresenterAction(
    private val presenter: SparkScanViewPresenter,
    private val mode: Boolean
) : () -> Unit {
    override fun invoke() {
        presenter.applyMode(this.mode)
    }
}
