package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickHighlightStyleIconsHolder
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

/**
 * Maps a pick state to the icon the holder keeps for it.
 */
internal class HighlightStyleIconMapper(
    private val iconsHolder: BarcodePickHighlightStyleIconsHolder
) : (BarcodePickState) -> Any {
    override fun invoke(pickState: BarcodePickState) = iconsHolder.getIcon(pickState)
}
