package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle

/**
 * Makes the layout of a highlight style's status icons, sized by the style's status icon settings.
 */
internal class HighlightElementSource {

    /**
     * A new placement is made on every call, from the style's status icon settings.
     */
    fun createIconLayout(style: BarcodePickViewHighlightStyle): IconLayoutBehaviour =
        PickStatusIconPlacement(style.statusIconSettings)
}
