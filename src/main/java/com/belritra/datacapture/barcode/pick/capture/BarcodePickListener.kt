package com.belritra.datacapture.barcode.pick.capture

/**
 * Hears of a pick's sessions.
 */
interface BarcodePickListener {

    /**
     * Each call names the pick, so one listener can serve several picks.
     */
    fun onObservationStarted(barcodePick: BarcodePick)

    fun onObservationStopped(barcodePick: BarcodePick)

    /**
     * Called after each frame the pick processed, and after each pick or unpick.
     */
    fun onSessionUpdated(barcodePick: BarcodePick, session: BarcodePickSession)
}
