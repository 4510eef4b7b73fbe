/*
 * Sealed base for toast styles whose text and background colours come from the native SparkScan
 * view defaults, converted to Int when each instance is created.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanViewDefaults
import com.belritra.datacapture.core.internal.sdk.extensions.toInt

internal sealed class SparkScanToastStyle {
    val toastTextColor =
        NativeSparkScanViewDefaults.defaultToastTextColor().toInt()

    /**
     * Open, so a subtype can replace the background colour; the text colour cannot be overridden.
     */
    open val toastBackgroundColor =
        NativeSparkScanViewDefaults.defaultToastBackgroundColor().toInt()
}
