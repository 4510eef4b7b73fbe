package com.belritra.datacapture.core.internal.sdk.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment

/**
 * Draws a drawable resource of the SDK into a new bitmap of the drawable's intrinsic size.
 */
fun bitmapFromResource(@DrawableRes resId: Int): Bitmap {
    // This throws when the resource cannot be loaded as a drawable.
    val drawable = requireNotNull(ContextCompat.getDrawable(AppAndroidEnvironment.applicationContext, resId))
    // A drawable without an intrinsic size reports -1. Coercing to 1 keeps createBitmap from
    // throwing on a non-positive size.
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth.coerceAtLeast(1),
        drawable.intrinsicHeight.coerceAtLeast(1),
        Bitmap.Config.ARGB_8888
    )
    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
    drawable.draw(Canvas(bitmap))
    return bitmap
}
