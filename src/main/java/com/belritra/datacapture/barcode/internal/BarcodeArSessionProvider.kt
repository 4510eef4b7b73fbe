/*
 * Wraps a BarcodeArSession in a proxy adapter on demand, reaching its native session through
 * _internal().
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.capture.BarcodeArSession
import com.belritra.datacapture.barcode.ar.capture.BarcodeArSessionProxyAdapter
import com.belritra.datacapture.barcode.internal.module.ar.capture.NativeBarcodeArSession

internal class BarcodeArSessionProvider(
    private val session: BarcodeArSession,
) : () -> BarcodeArSessionProxyAdapter {
    /**
     * The cast fails at runtime unless _internal() yields a NativeBarcodeArSession, and each call
     * builds a new adapter.
     */
    override fun invoke(): BarcodeArSessionProxyAdapter =
        BarcodeArSessionProxyAdapter(session._internal() as NativeBarcodeArSession)
}
