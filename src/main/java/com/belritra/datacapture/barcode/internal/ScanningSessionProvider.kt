/*
 * Reads pick.session.scanningSession on each call, with nothing cached, so the result tracks the
 * current session.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePick
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickScanningSession

internal class ScanningSessionProvider(private val pick: NativeBarcodePick) : () -> NativeBarcodePickScanningSession {
    override fun invoke() = pick.session.scanningSession
}
