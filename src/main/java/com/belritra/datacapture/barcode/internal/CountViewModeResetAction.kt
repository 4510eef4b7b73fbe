/*
 * Resets the mode of the BarcodeCountView supplied at construction, whatever view is passed to
 * invoke.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView

internal class CountViewModeResetAction(
    private val view: BarcodeCountView
) : (BarcodeCountView) -> Unit {

    override fun invoke(it: BarcodeCountView) {
        view.mode.reset()
    }
}
