package com.belritra.datacapture.barcode.pick.capture

/**
 * Hears of what a pick has scanned and picked.
 */
interface BarcodePickScanningListener {

    fun onObservationStarted(barcodePick: BarcodePick)

    fun onObservationStopped(barcodePick: BarcodePick)

    /**
     * Called once no item is left to pick.
     */
    fun onScanningSessionCompleted(barcodePick: BarcodePick, scanningSession: BarcodePickScanningSession)

    /**
     * The session's sets are read from the engine on each access, so copy them to keep a snapshot.
     */
    fun onScanningSessionUpdated(barcodePick: BarcodePick, scanningSession: BarcodePickScanningSession)
}
