/*
 * Action for the next group button that passes the press on to the count view's presenter.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView

private class NextGroupButtonAction(
    private val controller: BarcodeCountView
) : () -> Unit {
    override fun invoke() {
        this.controller.presenter.nextGroupButtonPressed()
    }
}
