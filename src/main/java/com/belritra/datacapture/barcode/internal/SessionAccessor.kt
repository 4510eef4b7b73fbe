package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession
import com.belritra.datacapture.barcode.internal.module.count.capture.InternalBarcodeCountSession
import kotlin.jvm.functions.Function0

/**
 * A [Function0] to extract the current [NativeBarcodeCountSession] from the [InternalBarcodeCountSession]
 *
 * @param session The [InternalBarcodeCountSession] to read from
 */
internal class SessionAccessor(private val session: InternalBarcodeCountSession) : Function0<NativeBarcodeCountSession> {
    /**
     * Reads the session on each call, so callers get whichever session is current at that moment.
     */
    override fun invoke(): NativeBarcodeCountSession {
        return session.nativeSession()
    }
}
