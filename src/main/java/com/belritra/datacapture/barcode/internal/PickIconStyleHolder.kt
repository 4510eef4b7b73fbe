/*
 * Bundles an icon, a brush and an optional status icon style; as a status icon provider it returns
 * only the style.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickBrush
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.barcode.pick.ui.BarcodePickStatusIconStyle

internal class PickIconStyleHolder(
    val icon: BarcodePickIcon,
    val brush: BarcodePickBrush,
    val statusIconStyle: BarcodePickStatusIconStyle?
) : PickStatusIconProvider {
    /**
     * Returns the style given to the constructor, so null means no style.
     */
    override fun getStyle(): BarcodePickStatusIconStyle? = statusIconStyle

}
