/*
 * A spark scan toast style whose message is fetched once, at construction, from
 * NativeSparkScanViewDefaults.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanViewDefaults

internal class ContinuousModeDisabledText : SparkScanToastStyle() {
    val message: String = NativeSparkScanViewDefaults.defaultContinuousModeDisabledMessage()
}
