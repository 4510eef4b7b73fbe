package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanInternal
import com.belritra.datacapture.barcode.spark.capture.SparkScanSession
import com.belritra.datacapture.core.data.FrameData

/**
 * Every callback gets the mode; onObservationStarted is the only one with a default body.
 */
internal interface SparkScanInternalListener {
    /**
     * Must be implemented; called with the mode, the session and the frame it came from.
     */
    fun onBarcodeScanned(
        mode: SparkScanInternal,
        session: SparkScanSession,
        data: FrameData,
    )
    /**
     * Optional hook; the default body does nothing.
     */
    fun onObservationStarted(sparkScan: SparkScanInternal) {}
    /**
     * No default body, so every implementer must supply one.
     */
    fun onSessionUpdated(
        mode: SparkScanInternal,
        session: SparkScanSession,
        data: FrameData,
    )
}
