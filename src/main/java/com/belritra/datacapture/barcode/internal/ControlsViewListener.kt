package com.belritra.datacapture.barcode.internal

/**
 * Hears taps on the buttons of the mini preview's controls row.
 */
internal interface ControlsViewListener {
    /**
     * The hand mode button has no callback here because it takes no taps.
     */
    fun onBarcodeCountButtonTap()
    fun onBarcodeFindButtonTap()
    fun onTargetModeButtonTap()
    fun onScanningBehaviorButtonTap()
}
