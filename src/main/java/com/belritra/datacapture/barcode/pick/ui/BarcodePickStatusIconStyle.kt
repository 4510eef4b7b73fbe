package com.belritra.datacapture.barcode.pick.ui

import android.graphics.Bitmap
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * The status icon shown on an item's highlight, with the text it shows when tapped.
 */
sealed class BarcodePickStatusIconStyle(val text: String) {

    /**
     * Each style has a bitmap, one of the library's icons, or an icon colour with a background
     * colour; all share the text.
     */
    class BarcodePickStatusIconStyleWithIcon(text: String, val icon: Bitmap) : BarcodePickStatusIconStyle(text)

    class BarcodePickStatusIconStyleWithBelritraIcon(text: String, val icon: BelritraIcon) :
        BarcodePickStatusIconStyle(text)

    class BarcodePickStatusIconStyleWithColors(text: String, val iconColor: Int, val iconBackgroundColor: Int) :
        BarcodePickStatusIconStyle(text)
}
