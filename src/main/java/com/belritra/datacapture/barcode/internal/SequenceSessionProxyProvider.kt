/*
 * Each call wraps the session's native implementation in a new proxy adapter.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSession
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSession
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSessionProxyAdapter

internal class SequenceSessionProxyProvider(
    private val session: BarcodeSequenceSession
) : () -> BarcodeSequenceSessionProxyAdapter {

    override operator fun invoke(): BarcodeSequenceSessionProxyAdapter {
        // The implProvider result is cast to NativeBarcodeSequenceSession, and any other type
        // throws ClassCastException.
        return BarcodeSequenceSessionProxyAdapter(session.implProvider() as NativeBarcodeSequenceSession)
    }

}
