/*
 * A toast style whose text and background colour come from NativeSparkScanViewDefaults when each
 * instance is constructed; the colour is converted with toInt.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanViewDefaults
import com.belritra.datacapture.core.internal.sdk.extensions.toInt

internal class ZoomedInToastMessage : SparkScanToastStyle() {
    val text: String = NativeSparkScanViewDefaults.defaultZoomedInMessage()
    val toastColor: Int = NativeSparkScanViewDefaults.defaultToastEnabledBackgroundColor().toInt()
}
