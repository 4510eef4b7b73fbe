package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanInternal

import kotlin.jvm.internal.Lambda

internal class SparkScanStateSupplier(private val sparkScan: SparkScanInternal) : Lambda<Boolean>(0), () -> Boolean {
    /**
     * Reads the current state at call time rather than capturing it.
     */
    override fun invoke() =
        sparkScan.currentState()
}
