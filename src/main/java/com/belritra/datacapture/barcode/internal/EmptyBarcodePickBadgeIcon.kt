/*
 * A BarcodePickIcon singleton without any drawable or JSON form: getDrawable and toJson both
 * always return null.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.drawable.Drawable
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon

internal object EmptyBarcodePickBadgeIcon : BarcodePickIcon {
    override fun getDrawable(context: Context): Drawable? = null
    override fun toJson(): String? = null
}
