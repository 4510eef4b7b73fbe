package com.belritra.datacapture.barcode.count.ui.view.status

/**
 * Takes a status provider's answer to one request back to the count view.
 */
class BarcodeCountStatusProviderCallback internal constructor(
    private val onStatus: (List<BarcodeCountStatusItem>) -> Unit
) {

    /**
     * Each barcode's status; a barcode left out shows none.
     */
    fun onStatusReady(statusItems: List<BarcodeCountStatusItem>) {
        // This may be called from any thread; the view moves the answer to the main thread itself.
        onStatus(statusItems)
    }
}
