/*
 * Reports the state captured at construction to the presenter's current listener. If no listener
 * is set at invocation time, nothing happens.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewState

internal class ViewStateNotifier(
    val presenter: SparkScanViewPresenter,
    val state: SparkScanViewState
) : Function0<Unit> {
    override fun invoke() {
        presenter.listener?.onViewStateChanged(state)
    }
}
