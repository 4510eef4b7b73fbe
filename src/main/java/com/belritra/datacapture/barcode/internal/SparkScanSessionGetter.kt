/*
 * Function object that returns the NativeSparkScan's session, read anew on each call, so it
 * reflects whichever session the scan currently holds.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSession

internal class SparkScanSessionGetter(private val scan: NativeSparkScan) : () -> NativeSparkScanSession {
    override fun invoke(): NativeSparkScanSession = scan.session
}
