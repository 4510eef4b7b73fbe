/*
 * Wraps one native count session as a supplier; each call returns that same session, never a new
 * one.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession

internal class NativeCountSessionProvider(val session: NativeBarcodeCountSession) : () -> NativeBarcodeCountSession {
    override fun invoke(): NativeBarcodeCountSession = session
}
