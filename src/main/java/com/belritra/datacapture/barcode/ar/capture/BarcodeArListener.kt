package com.belritra.datacapture.barcode.ar.capture

import com.belritra.datacapture.core.data.FrameData

/**
 * Hears of a barcode AR mode: when it starts and stops being observed, and each session it
 * reports, frame by frame.
 */
interface BarcodeArListener {

    /**
     * Passed the same BarcodeAr the listener was added to, since the native mode maps back to it.
     */
    fun onObservationStarted(barcodeAr: BarcodeAr)

    fun onObservationStopped(barcodeAr: BarcodeAr)

    /**
     * The barcodes the mode tracks in the frame [data], and those it started and stopped tracking
     * there.
     */
    fun onSessionUpdated(barcodeAr: BarcodeAr, session: BarcodeArSession, data: FrameData)
}
