/*
 * Wraps one fixed BarcodeSelection as a function value that returns that same instance on every
 * call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.selection.capture.BarcodeSelection

internal class BarcodeSelectionGetter(
    private val selection: BarcodeSelection
) : () -> BarcodeSelection {
    override fun invoke(): BarcodeSelection = selection
}
