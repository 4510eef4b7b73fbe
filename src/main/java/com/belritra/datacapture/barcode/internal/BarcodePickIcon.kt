/*
 * Extension helpers on BarcodePickIconFactory that turn a color, a bitmap or a BelritraIcon into a
 * BarcodePickIcon, and return the caller's default when the input is absent.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Bitmap
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * A color of 0 counts as unset and returns default. Any other value is passed to ResourceIcon.
 */
internal fun BarcodePickIconFactory.fromColor(color: Int, default: BarcodePickIcon): BarcodePickIcon {
    return if (color == 0) default else ResourceIcon(color)
}

internal fun BarcodePickIconFactory.fromBitmap(bitmap: Bitmap?, default: BarcodePickIcon): BarcodePickIcon {
    return bitmap?.let { BitmapPickIcon(it) } ?: default
}

internal fun BarcodePickIconFactory.fromBelritraIcon(icon: BelritraIcon?, default: BarcodePickIcon): BarcodePickIcon {
    return icon?.let { BelritraPickIcon(it) } ?: default
}
