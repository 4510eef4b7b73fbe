package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView

internal class BarcodeCountViewResetAction(
    private val view: BarcodeCountView
) : (BarcodeCountView) -> Unit {
    /**
     * The argument is ignored; the view passed to the constructor is the one that gets reset.
     */
    override fun invoke(view: BarcodeCountView) {
        // The presenter is cleared before the count state is reset.
        this.view.presenter.clear()
        this.view.mode.reset()
    }
}
