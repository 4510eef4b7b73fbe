/*
 * Function object that forwards each invocation to the view's onShutterButtonClick.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView

internal class ShutterButtonClickFunction(
    private val view: BarcodePickView
) : Function0<Unit> {
    override fun invoke() = view.onShutterButtonClick()
}
