package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.capture.BarcodeCount

/**
 * Supplies the given [BarcodeCount] on request.
 */
internal class CountStateModeBindingFactory(
    private val count: BarcodeCount
) : () -> BarcodeCount {

    /**
     * Returns the same count on every call.
     */
    override fun invoke() = count
}
