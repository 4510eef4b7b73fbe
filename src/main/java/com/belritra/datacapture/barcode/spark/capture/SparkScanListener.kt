package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.core.data.FrameData

/**
 * Hears the barcodes a [SparkScan] scans, with its session and the frame they were read in.
 */
interface SparkScanListener {

    /**
     * One call per barcode; [SparkScanSession.newlyRecognizedBarcode] is that barcode.
     */
    fun onBarcodeScanned(sparkScan: SparkScan, session: SparkScanSession, data: FrameData)

    /**
     * Once per processed frame, after its barcodes were reported.
     */
    fun onSessionUpdated(sparkScan: SparkScan, session: SparkScanSession, data: FrameData)
}
