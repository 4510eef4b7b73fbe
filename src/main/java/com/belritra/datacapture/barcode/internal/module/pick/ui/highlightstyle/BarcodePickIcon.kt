package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The icon of a highlight; an empty one has no drawable.
 */
interface BarcodePickIcon {

    /**
     * Null for an empty icon. toJson may be null as well.
     */
    fun getDrawable(context: Context): Drawable?

    fun toJson(): String?
}
