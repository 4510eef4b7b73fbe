/*
 * Toast style whose message text and background colour are read from the native SparkScan view
 * defaults once, when an instance is built.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanViewDefaults
import com.belritra.datacapture.core.internal.sdk.extensions.toInt

internal class SparkScanToastDefaults : SparkScanToastStyle() {
    val text: String = NativeSparkScanViewDefaults.defaultTargetModeEnabledMessage()
    val backgroundColor: Int = NativeSparkScanViewDefaults.defaultToastEnabledBackgroundColor().toInt()
}
