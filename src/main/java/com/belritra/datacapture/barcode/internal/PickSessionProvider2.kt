package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickSession

/**
 * Always returns the same session given at construction.
 */
internal class PickSessionProvider2(
    private val session: NativeBarcodePickSession
) : () -> NativeBarcodePickSession {

    override fun invoke() = session
}
