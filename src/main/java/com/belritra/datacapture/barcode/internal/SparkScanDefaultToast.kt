/*
 * Toast style whose text and background color are read once, at construction, from
 * NativeSparkScanViewDefaults. The color is converted to an Int through toInt.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanViewDefaults
import com.belritra.datacapture.core.internal.sdk.extensions.toInt

internal class SparkScanDefaultToast : SparkScanToastStyle() {
    val text: String = NativeSparkScanViewDefaults.defaultTorchEnabledMessage()
    val color: Int = NativeSparkScanViewDefaults.defaultToastEnabledBackgroundColor().toInt()
}
