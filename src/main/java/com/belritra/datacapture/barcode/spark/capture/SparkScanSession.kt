package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.SparkScanSessionProvider
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSession

/**
 * What a [SparkScan] recognized in the frame being reported. Each read asks the engine's session.
 */
class SparkScanSession internal constructor(
    internal val nativeSessionProvider: () -> NativeSparkScanSession
) {

    /**
     * Each read goes through the provider to the native session, so values follow the frame being
     * reported.
     */
    private val proxy = SparkScanSessionProvider(this)

    /**
     * The barcode just scanned, or null in a session update.
     */
    val newlyRecognizedBarcode: Barcode?
        get() = proxy().newlyRecognizedBarcode

    /**
     * Forgets the barcode just scanned.
     */
    fun reset() {
        // Acts on the native session, so the cleared barcode is cleared there too.
        proxy().reset()
    }
}
