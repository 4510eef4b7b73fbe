package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickHighlightStyleIconsHolder
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

/**
 * Maps a pick state to the icon the holder keeps for it once tapped (selected).
 */
internal class HighlightStyleIconMapper(
    private val iconsHolder: BarcodePickHighlightStyleIconsHolder
) : (BarcodePickState) -> BarcodePickIcon {
    override fun invoke(pickState: BarcodePickState) = iconsHolder.getTapIcon(pickState)
}
