/*
 * Builds a new SparkScanSessionProxyAdapter on every call, around whatever native session the
 * session's provider returns then.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.spark.capture.SparkScanSession
import com.belritra.datacapture.barcode.spark.capture.SparkScanSessionProxyAdapter
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSession

internal class SparkScanSessionProvider(val session: SparkScanSession) : () -> SparkScanSessionProxyAdapter {
    /**
     * The cast throws if the provider returns anything other than a NativeSparkScanSession.
     */
    override fun invoke() = session.nativeSessionProvider.invoke().let { SparkScanSessionProxyAdapter(it as NativeSparkScanSession) }
}
