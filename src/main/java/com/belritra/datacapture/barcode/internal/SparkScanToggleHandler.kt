/*
 * Does not call the callback directly; it wraps the callback and value in ProcessedCallback and
 * dispatches that to the presenter.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter
import com.belritra.datacapture.core.common.async.Callback

internal class SparkScanToggleHandler(
    private val presenter: SparkScanViewPresenter,
    private val callback: Callback<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        presenter.dispatch(
            ProcessedCallback(callback, value)
        )
    }
}
