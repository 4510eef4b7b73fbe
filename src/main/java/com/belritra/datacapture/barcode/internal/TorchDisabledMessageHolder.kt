package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanViewDefaults

/**
 * Toast style shown when the torch is turned off, with the native default message.
 */
internal class TorchDisabledMessageHolder : SparkScanToastStyle() {
    /**
     * Read once, at construction.
     */
    val torchDisabledMessage: String = NativeSparkScanViewDefaults.defaultTorchDisabledMessage()
}
