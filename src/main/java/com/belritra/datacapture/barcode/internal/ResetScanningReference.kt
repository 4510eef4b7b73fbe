/*
 * Each call forwards to the view's internal state reset, with no arguments or result.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView

/** Reference to [BarcodePickView]'s scanning reset. */
internal class ResetScanningReference(
    private val view: BarcodePickView
) : () -> Unit {
    override fun invoke() {
        view.resetStateInternal()
    }
}
