/*
 * Supplies a selection session proxy adapter for one session.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionSession
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionSessionProxyAdapter

internal class SelectionSessionProxyProvider(val session: BarcodeSelectionSession) :
    () -> BarcodeSelectionSessionProxyAdapter {
    /**
     * Each call builds a new adapter and calls nativeSessionProvider again, so nothing is cached
     * between calls.
     */
    override fun invoke(): BarcodeSelectionSessionProxyAdapter = BarcodeSelectionSessionProxyAdapter(
        session.nativeSessionProvider()
    )
}
