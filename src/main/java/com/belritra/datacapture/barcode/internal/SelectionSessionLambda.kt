/*
 * Exposes BarcodeSelection._session() as a no-argument function, calling it again on each invoke.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.selection.capture.BarcodeSelection

internal class SelectionSessionLambda(
    private val selection: BarcodeSelection
) : () -> Any? {
    override fun invoke(): Any? {
        return selection._session()
    }
}
