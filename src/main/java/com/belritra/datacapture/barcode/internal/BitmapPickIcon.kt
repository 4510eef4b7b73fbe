/*
 * Adapts a Bitmap to the pick icon interface. It builds a drawable on demand, serializes the
 * bitmap through toBase64, and compares icons by their bitmap.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.core.internal.sdk.extensions.toBase64

internal class BitmapPickIcon(val bitmap: Bitmap) : BarcodePickIcon {
    /**
     * Filled by the first getDrawable call; while it is non-null it is returned as is.
     */
    var drawable: BitmapDrawable? = null

    /**
     * The first caller's context supplies the resources, and later calls reuse that drawable
     * whatever context they pass.
     */
    override fun getDrawable(context: Context): Drawable {
        return drawable ?: BitmapDrawable(context.resources, bitmap).also {
            drawable = it
        }
    }

    override fun toJson(): String = bitmap.toBase64()

    /**
     * Only the bitmap counts here, compared with its own equals; the cached drawable is ignored,
     * which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BitmapPickIcon

        if (bitmap != other.bitmap) return false

        return true
    }

    override fun hashCode(): Int {
        return bitmap.hashCode()
    }
}
