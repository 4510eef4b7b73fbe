package com.belritra.datacapture.barcode.internal.module.count.capture

import com.belritra.datacapture.barcode.count.capture.BarcodeCountSessionSnapshot
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSessionSnapshot

/**
 * The count's session as the count view reads it: [nativeSessionFactory] gives the engine's
 * session that is current at each call.
 */
internal class InternalBarcodeCountSession(
    val nativeSessionFactory: () -> NativeBarcodeCountSession
) {

    /**
     * Not kept: each call asks the factory again, so two calls may reach different sessions.
     */
    fun nativeSession(): NativeBarcodeCountSession = nativeSessionFactory()

    /**
     * What is counted now; later scans leave it as it is.
     */
    fun snapshot(): BarcodeCountSessionSnapshot =
        BarcodeCountSessionSnapshot.fromNative(NativeBarcodeCountSessionSnapshot.from(nativeSession()))

    /**
     * Forgets everything counted: the count starts again from an empty session.
     */
    fun reset() {
        // Acts on the session the factory gives at this call, not on one fetched earlier.
        nativeSession().reset()
    }
}
