/*
 * A BarcodePickIcon with no content. getDrawable returns null for any context, and toJson returns
 * null.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.drawable.Drawable

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon

internal object EmptyBarcodePickIcon : BarcodePickIcon {
    override fun getDrawable(context: Context): Drawable? {
        return null
    }

    override fun toJson(): String? {
        return null
    }
}
