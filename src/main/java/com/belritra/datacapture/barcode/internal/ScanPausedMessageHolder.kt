/*
 * A toast style carrying the default scan-paused message, read once from the native SparkScan
 * defaults when the object is constructed.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanViewDefaults

internal class ScanPausedMessageHolder : SparkScanToastStyle() {
    val pausedMessage: String = NativeSparkScanViewDefaults.defaultScanPausedMessage()
}
