/*
 * Returns the SparkScanInternal captured at construction; every call yields that same instance.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanInternal

internal class SparkScanInternalProvider2(private val sparkScan: SparkScanInternal) : () -> SparkScanInternal {
    override fun invoke(): SparkScanInternal {
        return sparkScan
    }
}
