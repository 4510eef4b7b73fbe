/*
 * Wraps one SparkScanInternal as a no-argument function that hands back that same reference on
 * every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanInternal

internal class SparkScanInternalProvider(val sparkScanInternal: SparkScanInternal) : Function0<SparkScanInternal> {

    override fun invoke(): SparkScanInternal {
        return sparkScanInternal
    }
}
