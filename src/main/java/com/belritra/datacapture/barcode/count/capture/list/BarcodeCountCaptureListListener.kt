package com.belritra.datacapture.barcode.count.capture.list

/**
 * Hears how the barcodes a count counts compare with its capture list.
 */
interface BarcodeCountCaptureListListener {

    /**
     * The list is given to a count, which starts comparing its barcodes with it.
     */
    fun onObservationStarted(list: BarcodeCountCaptureList) {}

    /**
     * Empty by default. onCaptureListCompleted is the only callback an implementation must
     * provide.
     */
    fun onObservationStopped(list: BarcodeCountCaptureList) {}

    /**
     * Called after each update of the count's session.
     */
    fun onCaptureListSessionUpdated(list: BarcodeCountCaptureList, session: BarcodeCountCaptureListSession) {}

    /**
     * Called once every target barcode has been counted as many times as the list asks.
     */
    fun onCaptureListCompleted(list: BarcodeCountCaptureList, session: BarcodeCountCaptureListSession)
}
