package com.belritra.datacapture.barcode.count.ui

/**
 * Hears the count view's own buttons, whose taps the view acts on itself.
 */
internal interface BarcodeCountViewInternalUiListener {

    fun onShutterButtonTapped()

    fun onFloatingShutterButtonTapped()

    fun onClearButtonTapped()

    /**
     * Optional and empty by default; the other three must be implemented.
     */
    fun onStatusButtonTapped() {}
}
