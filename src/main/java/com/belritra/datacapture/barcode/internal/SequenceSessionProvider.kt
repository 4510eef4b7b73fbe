/*
 * Exposes a fixed NativeBarcodeSequenceSession as a no-argument function that returns the instance
 * passed at construction.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSession

internal class SequenceSessionProvider(
    private val session: NativeBarcodeSequenceSession
) : () -> NativeBarcodeSequenceSession {

    override fun invoke(): NativeBarcodeSequenceSession = session
}
