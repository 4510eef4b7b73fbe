/*
 * Wraps the engine's spark scan session for the public session: the barcode is converted from the
 * engine's form on each read, and reset goes straight to the engine.
 */
package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSession

/**
 * Reads a [SparkScanSession] from the engine's session.
 */
internal class SparkScanSessionProxyAdapter(private val nativeSession: NativeSparkScanSession) {

    /**
     * Null when the engine reports no new barcode.
     */
    val newlyRecognizedBarcode: Barcode?
        get() = nativeSession.newlyRecognizedBarcode?.let { BarcodeNativeTypeFactory.convert(it) }

    fun reset() {
        nativeSession.reset()
    }
}
