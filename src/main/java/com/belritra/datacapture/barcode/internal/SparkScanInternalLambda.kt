/*
 * Reports whether the held SparkScanInternal is enabled, checking again on each call and returning
 * the result typed as Any?.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanInternal

internal class SparkScanInternalLambda(private val sparkScanInternal: SparkScanInternal) :
    () -> Any? {
    override fun invoke(): Any? {
        return sparkScanInternal.isEnabled()
    }
}
