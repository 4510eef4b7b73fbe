package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickHighlightStyleIconsHolder
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

class PickStateIconAction(
    private val holder: BarcodePickHighlightStyleIconsHolder,
) : (BarcodePickState) -> BarcodePickIcon {
    /**
     * The empty icon when the holder has no icon for the state.
     */
    override fun invoke(state: BarcodePickState): BarcodePickIcon {
        return holder.getIcon(state)
    }
}
