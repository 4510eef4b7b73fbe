/*
 * Wraps a selection as a no-argument function that returns that selection's session.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelection
import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelectionSession

internal class SessionGetter(private val selection: NativeBarcodeSelection) : () -> NativeBarcodeSelectionSession {

    /**
     * Reads selection.session on each call, not once at construction.
     */
    override fun invoke(): NativeBarcodeSelectionSession {
        return selection.session
    }
}
