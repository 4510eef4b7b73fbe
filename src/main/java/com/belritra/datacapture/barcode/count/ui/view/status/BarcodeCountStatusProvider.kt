package com.belritra.datacapture.barcode.count.ui.view.status

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

/**
 * Gives the status of counted barcodes when the count view's status mode asks for them.
 */
interface BarcodeCountStatusProvider {

    /**
     * Answers through the callback, at once or later, from any thread.
     */
    fun onStatusRequested(barcodes: List<TrackedBarcode>, callback: BarcodeCountStatusProviderCallback)
}
