package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.capture.BarcodeArSession
import com.belritra.datacapture.barcode.internal.module.ar.capture.BarcodeArInternal

/**
 * Makes the session of a barcode AR mode, when the proxy cache has none for its engine session.
 */
internal class BarcodeArSessionFactory(private val barcodeArInternal: BarcodeArInternal) : () -> BarcodeArSession {
    /**
     * Each call makes a new session over the same internal mode.
     */
    override fun invoke(): BarcodeArSession = BarcodeArSession(barcodeArInternal)
}
