package com.belritra.datacapture.barcode.pick.ui

/**
 * Hears when a pick view starts, freezes, pauses and stops.
 */
interface BarcodePickViewListener {

    fun onStarted(view: BarcodePickView)

    /**
     * Heard after the frames go to standby and the drawer pauses.
     */
    fun onFreezed(view: BarcodePickView)

    fun onPaused(view: BarcodePickView)

    fun onStopped(view: BarcodePickView)
}
