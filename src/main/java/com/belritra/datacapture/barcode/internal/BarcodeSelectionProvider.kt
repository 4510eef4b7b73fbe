/*
 * Returns the BarcodeSelection captured at construction on every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.selection.capture.BarcodeSelection

internal class BarcodeSelectionProvider(private val selection: BarcodeSelection) : () -> BarcodeSelection {
    override fun invoke() = selection
}
