/*
 * Supplies the capture's current session on demand by calling its _session method at each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.capture.BarcodeCapture

internal class CaptureSessionProvider(
    private val capture: BarcodeCapture
) : () -> Any? {

    override fun invoke(): Any? {
        return capture._session()
    }
}
