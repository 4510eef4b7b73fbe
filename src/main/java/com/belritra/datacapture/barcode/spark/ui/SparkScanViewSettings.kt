package com.belritra.datacapture.barcode.spark.ui

/**
 * The settings of a [SparkScanView]: its toasts, its feedback and the scanning mode it starts in.
 * The view reads them while it runs.
 */
class SparkScanViewSettings {
    /**
     * Each settings object builds its own toast settings, so two views never share one by default.
     */
    var toastSettings: SparkScanToastSettings = SparkScanToastSettings()
    var soundEnabled: Boolean = true
    var hapticEnabled: Boolean = true
    var visualFeedbackEnabled: Boolean = true
    var defaultScanningMode: SparkScanScanningMode = SparkScanScanningMode.Default
}
