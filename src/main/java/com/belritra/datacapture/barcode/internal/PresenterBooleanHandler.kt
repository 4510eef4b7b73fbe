/*
 * Function value that ignores its Boolean argument and installs a new FindButtonTapHandler on the
 * presenter each time it is called.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter

internal class PresenterBooleanHandler(private val presenter: SparkScanViewPresenter) : (Boolean) -> Unit {
    override fun invoke(_p: Boolean) {
        presenter.findButtonTapAction = FindButtonTapHandler(presenter)
    }
}
