package com.belritra.datacapture.barcode.internal

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Header style: icon, texts, text appearance and visibility flags.
 *
 * @param icon the icon to show.
 * @param title the title to show.
 * @param typeface the typeface to use for drawing.
 * @param textSize the size to use for text.
 * @param textColor the color to use for text.
 */
class HeaderStyle(
    @DrawableRes val iconRes: Int,
    val icon: Drawable?,
    val title: String,
    val subtitle: String?,
    val textSize: Float,
    @ColorInt val textColor: Int,
    val typeface: Typeface,
    val showTitle: Boolean,
    val showIcon: Boolean,
    val showSubtitle: Boolean
) {
    /**
     * Always null; no constructor parameter sets it.
     */
    val backgroundColor: Int? = null

    companion object {
        private val DEFAULT_TYPEFACE: Typeface = Typeface.DEFAULT
        /**
         * Built on first access by HeaderStyleDefaultInitializer, then reused.
         */
        private val lazyDefault by lazy(HeaderStyleDefaultInitializer)
    }
}
