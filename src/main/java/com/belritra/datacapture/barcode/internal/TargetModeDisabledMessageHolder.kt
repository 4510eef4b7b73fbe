/*
 * A toast style carrying the default target-mode-disabled message, taken once from the native
 * SparkScan defaults at construction.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanViewDefaults

internal class TargetModeDisabledMessageHolder : SparkScanToastStyle() {
    val targetModeDisabledMessage: String = NativeSparkScanViewDefaults.defaultTargetModeDisabledMessage()
}
