package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCount
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession

/**
 * Supplies a NativeBarcodeCount's session as a function value, reading count.session on every call
 * rather than capturing it once.
 */
internal class SessionProvider(private val count: NativeBarcodeCount) : () -> NativeBarcodeCountSession {
    override fun invoke(): NativeBarcodeCountSession {
        return count.session
    }
}
