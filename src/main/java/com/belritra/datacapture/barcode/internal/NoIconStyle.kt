/*
 * Gives a highlight style that has no icons the empty pick icon for every state, both as its
 * regular icon and as its tap icon.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

/**
 * The icons of the styles without icons: none.
 */
internal object NoIconStyle : HighlightIconStyle {

    override fun getIcon(state: BarcodePickState): BarcodePickIcon = EmptyBarcodePickIcon

    override fun getTapIcon(state: BarcodePickState): BarcodePickIcon = EmptyBarcodePickIcon
}
