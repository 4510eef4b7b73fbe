/*
 * On each call, reads afresh whether the held SparkScanInternal is enabled.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanInternal

internal class SparkScanStateSupplier(private val sparkScan: SparkScanInternal) : () -> Boolean {
    override fun invoke() =
        sparkScan.isEnabled()
}
