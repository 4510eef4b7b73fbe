package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickHighlightStyleIconsHolder
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

class PickStateIconAction(
    private val holder: BarcodePickHighlightStyleIconsHolder,
) : (BarcodePickState) -> Any? {
    /**
     * May return null when the holder has no icon for the state.
     */
    override fun invoke(state: BarcodePickState): Any? {
        return holder.getIcon(state)
    }
}
