package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickSession

/**
 * Returns the session captured at construction on every call.
 */
internal class SessionProvider2(
    private val session: NativeBarcodePickSession,
) : () -> NativeBarcodePickSession {

    override fun invoke(): NativeBarcodePickSession = session
}
