/*
 * Holds an error toast's text with the default error background and text colors, which are read
 * from the native defaults once, when the object is built.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanViewDefaults
import com.belritra.datacapture.core.internal.sdk.extensions.toInt

internal class ErrorToastData(
    val text: String,
) : SparkScanToastStyle() {
    val backgroundColor: Int = NativeSparkScanViewDefaults.defaultErrorToastBackgroundColor().toInt()
    val textColor: Int = NativeSparkScanViewDefaults.defaultErrorToastTextColor().toInt()
}
