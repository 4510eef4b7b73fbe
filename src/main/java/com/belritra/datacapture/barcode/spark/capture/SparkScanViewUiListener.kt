package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode
import com.belritra.datacapture.barcode.spark.ui.SparkScanView
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewState

/**
 * Hears the user's actions on a spark scan view and the changes of its scanning mode and state.
 */
interface SparkScanViewUiListener {

    fun onBarcodeCountButtonTap(view: SparkScanView)

    fun onBarcodeFindButtonTap(view: SparkScanView)

    fun onLabelCaptureButtonTap(view: SparkScanView)

    /**
     * Gets only the new mode, not the view.
     */
    fun onScanningModeChange(newScanningMode: SparkScanScanningMode)

    /**
     * Gets only the new state, not the view.
     */
    fun onViewStateChanged(newState: SparkScanViewState)
}
