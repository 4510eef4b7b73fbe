package com.belritra.datacapture.barcode.spark.feedback

import com.belritra.datacapture.barcode.data.Barcode

/**
 * Picks the feedback a spark scan view gives for each barcode it scans.
 */
interface SparkScanFeedbackDelegate {

    /**
     * Null gives the default success feedback.
     */
    fun getFeedbackForBarcode(barcode: Barcode): SparkScanBarcodeFeedback?
}
