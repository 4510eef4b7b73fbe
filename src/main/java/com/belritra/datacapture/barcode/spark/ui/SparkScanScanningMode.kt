package com.belritra.datacapture.barcode.spark.ui

/**
 * How a spark scan view scans: the default mode reads any barcode in view, the target mode only
 * the one under the aimer.
 */
sealed class SparkScanScanningMode {

    /**
     * Objects, so each mode has one instance and a when over them can be exhaustive.
     */
    object Default : SparkScanScanningMode()

    object Target : SparkScanScanningMode()
}
