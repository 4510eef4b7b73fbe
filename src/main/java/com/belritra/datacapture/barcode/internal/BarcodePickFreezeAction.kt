/*
 * Adapts a pick-view freeze to a (BarcodePickView) -> Unit function value.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView

internal class BarcodePickFreezeAction(
    private val pickView: BarcodePickView
) : (BarcodePickView) -> Unit {

    override fun invoke(view: BarcodePickView) {
        // The argument is ignored, and only the pickView captured at construction is frozen.
        pickView.freezeInternal()
    }
}
