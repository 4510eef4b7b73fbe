/*
 * Defines a SparkScan toast style whose message is the default world-facing-camera-enabled text,
 * read once when each instance is built.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanViewDefaults

internal class WorldFacingCameraMessage : SparkScanToastStyle() {

    val message: String = NativeSparkScanViewDefaults.defaultWorldFacingCameraEnabledMessage()
}
