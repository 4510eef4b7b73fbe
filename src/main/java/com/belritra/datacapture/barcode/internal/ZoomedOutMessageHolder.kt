/*
 * A SparkScanToastStyle that also holds the default zoomed-out message, read from
 * NativeSparkScanViewDefaults once when the instance is built.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanViewDefaults

internal class ZoomedOutMessageHolder : SparkScanToastStyle() {
    internal val zoomedOutMessage: String =
        NativeSparkScanViewDefaults.defaultZoomedOutMessage()
}
