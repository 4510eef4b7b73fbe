/*
 * Forwards a no-argument callback to the stored BarcodePickView's onExitButtonClick handler.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView

internal class ExitButtonClickHandler(
    private val view: BarcodePickView
) : () -> Unit {

    override fun invoke() = view.onExitButtonClick()
}
