package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanScanningMode

/**
 * Tells the presenter's UI listener, if there is one, of the engine's new scanning mode.
 */
internal class ScanningModeChangeAction(
    private val presenter: SparkScanViewPresenter,
    private val newMode: NativeSparkScanScanningMode
) : () -> Unit {
    override fun invoke() {
        // The native mode is converted to the public type first. With no listener, the change is
        // dropped.
        presenter.listener?.onScanningModeChange(BarcodeNativeTypeFactory.convert(newMode))
    }
}
