package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession

/**
 * Always returns the same session that was given when it was made.
 */
internal class FixedCountSessionProvider(
    private val session: NativeBarcodeCountSession
) : () -> NativeBarcodeCountSession {

    /**
     * The session is held by reference, so every caller shares the one object.
     */
    override fun invoke() = session
}
