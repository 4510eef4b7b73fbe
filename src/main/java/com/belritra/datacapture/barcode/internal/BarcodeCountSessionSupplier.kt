/*
 * Wraps a native count session as a no-argument function that returns a new snapshot of that
 * session on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.count.capture.InternalBarcodeCountSession

internal class BarcodeCountSessionSupplier(
    private val nativeSession: InternalBarcodeCountSession,
) : () -> Any? {

    override fun invoke(): Any? {
        return nativeSession.snapshot()
    }
}
