/*
 * Builds a new BarcodeBatchSessionProxyAdapter on each call. It uses the native session that the
 * held session's nativeSessionProvider returns at the time of the call, not at construction.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSession
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSessionProxyAdapter

internal class BatchSessionProxyFactory(
    private val session: BarcodeBatchSession
) : () -> BarcodeBatchSessionProxyAdapter {

    override fun invoke(): BarcodeBatchSessionProxyAdapter {
        return BarcodeBatchSessionProxyAdapter(session.nativeSessionProvider())
    }
}
