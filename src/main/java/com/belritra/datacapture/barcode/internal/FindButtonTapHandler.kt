/*
 * On a find-button tap, passes the presenter's view to its UI listener.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter

internal class FindButtonTapHandler(
    private val presenter: SparkScanViewPresenter
) : () -> Unit {
    override fun invoke() {
        // The listener and the view are looked up again on every tap. If there is no listener at
        // that moment, the tap is ignored.
        SparkScanViewPresenter.getUiListener(presenter)
            ?.onBarcodeFindButtonTap(SparkScanViewPresenter.getView(presenter))
    }
}
