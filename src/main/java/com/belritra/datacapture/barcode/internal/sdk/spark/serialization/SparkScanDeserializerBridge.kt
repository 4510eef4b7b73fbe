/*
 * Exposes a SparkScan's _sparkScanInternal object as Any for inline deserialization code.
 */
package com.belritra.datacapture.barcode.internal.sdk.spark.serialization

import com.belritra.datacapture.barcode.spark.capture.SparkScan

@PublishedApi
internal fun SparkScan.internalModeForDeserialization(): Any {
    return this._sparkScanInternal
}
