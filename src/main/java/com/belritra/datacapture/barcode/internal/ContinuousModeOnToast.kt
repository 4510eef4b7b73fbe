package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanViewDefaults
import com.belritra.datacapture.core.internal.sdk.extensions.toInt

/**
 * Toast style shown when continuous scanning is turned on; its text and colour are the native
 * defaults, read when it is built.
 */
internal class ContinuousModeOnToast : SparkScanToastStyle() {
    /**
     * Read once at construction. A later change to the native defaults does not reach this toast.
     */
    val message: String = NativeSparkScanViewDefaults.defaultContinuousModeEnabledMessage()
    val color: Int = NativeSparkScanViewDefaults.defaultToastEnabledBackgroundColor().toInt()
}
