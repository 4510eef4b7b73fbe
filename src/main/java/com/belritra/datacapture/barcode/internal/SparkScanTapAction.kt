/*
 * Tap callback that reports a label capture button tap, together with the presenter's view, to its
 * optional listener.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter

internal class SparkScanTapAction (val presenter: SparkScanViewPresenter) : () -> Unit {
    override fun invoke() {
        presenter.listener?.onLabelCaptureButtonTap(presenter.view)
    }
}
