package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon

/**
 * Draws a highlight icon into a bitmap of its own size.
 */
internal object PickIconRenderer {

    /**
     * Null when the icon has no drawable or the drawable has no size.
     */
    fun render(icon: BarcodePickIcon, context: Context): Bitmap? {
        val drawable = icon.getDrawable(context) ?: return null
        // Bitmap.createBitmap throws on a zero or negative size, so drawables without an intrinsic
        // size are refused.
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return null
        return Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888).also {
            // The bounds must match the bitmap, or the drawable draws at whatever bounds it had
            // before.
            drawable.setBounds(0, 0, it.width, it.height)
            drawable.draw(Canvas(it))
        }
    }
}
