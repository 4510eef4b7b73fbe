/*
 * Supplies the session of a NativeBarcodeTracking as a no-argument function.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTracking
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingSession

internal class BarcodeTrackingSessionGetter(
    private val tracking: NativeBarcodeTracking
) : () -> NativeBarcodeTrackingSession {

    /**
     * The session property is read on every call and never cached here, so each call returns what
     * the tracking holds at that moment.
     */
    override fun invoke(): NativeBarcodeTrackingSession = tracking.session
}
