/*
 * Returns the same session it was built with on every call, so it can serve as a () ->
 * NativeBarcodePickSession.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickSession

internal class FixedPickSessionProvider(
    private val session: NativeBarcodePickSession,
) : () -> NativeBarcodePickSession {

    override fun invoke(): NativeBarcodePickSession = session
}
