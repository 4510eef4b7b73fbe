package com.belritra.datacapture.barcode.pick.ui

/**
 * Hears the taps on a pick view's buttons.
 */
interface BarcodePickViewUiListener {

    /**
     * Called when the finish button of the given pick view is tapped.
     */
    fun onFinishButtonTapped(view: BarcodePickView)
}
