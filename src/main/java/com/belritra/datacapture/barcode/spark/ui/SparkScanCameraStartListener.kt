package com.belritra.datacapture.barcode.spark.ui

/**
 * Hears when the camera of a spark scan view has started.
 */
internal fun interface SparkScanCameraStartListener {
    /**
     * A fun interface, so a Kotlin lambda can stand for it.
     */
    fun onCameraStarted()
}
