package com.belritra.datacapture.barcode.internal.module.spark.capture

/**
 * Hears when a spark scan is asked to be enabled or disabled; it decides what that does.
 */
internal interface SparkScanEnableDisableListener {

    /**
     * Called for both directions; enabled tells which one was asked for.
     */
    fun onEnabledChange(enabled: Boolean)
}
