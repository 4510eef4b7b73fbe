package com.belritra.datacapture.barcode.internal.module.spark.capture

import com.belritra.datacapture.barcode.spark.capture.SparkScanSettings
import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode

/**
 * The view of a spark scan: it hears the settings applied to the mode, and tells the scanning mode
 * the settings are adjusted for.
 */
internal interface SparkScanModeViewListener {

    /**
     * A property, so each read gives the view's mode at that time.
     */
    val scanningMode: SparkScanScanningMode

    fun onApplySettings(settings: SparkScanSettings)
}
