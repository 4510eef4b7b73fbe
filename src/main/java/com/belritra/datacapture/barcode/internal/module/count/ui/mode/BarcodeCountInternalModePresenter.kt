package com.belritra.datacapture.barcode.internal.module.count.ui.mode

/**
 * Moves a count view through the screens of its flow.
 */
internal interface BarcodeCountInternalModePresenter {

    fun onModeChanged(internalMode: BarcodeCountInternalMode)

    /**
     * This is what a shutter tap runs unless onShutterTapped is overridden.
     */
    fun advanceMode()

    fun goBackMode()

    fun skipSplash()

    fun hideGuidance()

    /**
     * A shutter tap moves the flow on one screen.
     */
    fun onShutterTapped() = advanceMode()
}
