package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSession

/**
 * Supplies the current session of a [BarcodeCount] on request.
 * @param count is the count whose session will be provided.
 */
internal class CurrentCountSessionProvider(
    private val count: BarcodeCount
) : () -> BarcodeCountSession {

    /**
     * Reads the session at call time rather than holding it.
     */
    override fun invoke() = count._session()
}
