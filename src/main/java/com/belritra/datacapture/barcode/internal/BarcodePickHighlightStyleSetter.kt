/*
 * Pushes the settings' highlight style to the highlight drawer of the constructor's view; invoke
 * ignores its own argument and always targets that view.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewSettings

internal class BarcodePickHighlightStyleSetter(
    private val view: BarcodePickView,
    private val settings: BarcodePickViewSettings,
) : (BarcodePickView) -> Unit {
    override fun invoke(it: BarcodePickView) {
        view.highlightDrawer.setHighlightStyle(settings.highlightStyle)
    }
}
