package com.belritra.datacapture.core.ui.icon

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.belritra.datacapture.core.internal.module.ui.icon.IconLayerDrawable
import com.belritra.datacapture.core.internal.sdk.ui.icon.NativeBelritraIcon
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * An icon of the SDK's set, in a colour, optionally on a coloured background shape. The glyphs'
 * artwork is not part of this project: a glyph is drawn as a square mark in the icon's colour.
 */
class BelritraIcon internal constructor(internal val impl: NativeBelritraIcon) {

    /**
     * Null when the icon has no background colour.
     */
    val backgroundColor: Int?
        get() = impl.backgroundColor

    /**
     * The background with the glyph centered on it, at half the background's size.
     */
    internal fun getDrawable(context: Context): Drawable =
        IconLayerDrawable(arrayOf(backgroundDrawable(context), getDrawableIgnoringBackground(context)))

    /**
     * A square of GLYPH_SIZE_DP in the icon colour. Without a glyph, or without a colour, it is
     * filled with 0, which is fully transparent.
     */
    internal fun getDrawableIgnoringBackground(context: Context): Drawable = GradientDrawable().apply {
        val size = pxFromDp(GLYPH_SIZE_DP, context)
        setSize(size, size)
        setColor(if (impl.icon == null) 0 else impl.iconColor ?: 0)
    }

    private fun backgroundDrawable(context: Context): Drawable? {
        // Without a shape there is no background, and the first layer is null.
        val shape = impl.backgroundShape ?: return null
        return GradientDrawable().apply {
            this.shape = if (shape == BelritraIconShape.CIRCLE) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
            setColor(impl.backgroundColor ?: 0)
            // A stroke is drawn only when a stroke colour is set. Its width is converted from dp
            // and cut to whole pixels.
            impl.backgroundStrokeColor?.let { setStroke(pxFromDp(impl.backgroundStrokeWidth, context).toInt(), it) }
        }
    }

    companion object {
        private const val GLYPH_SIZE_DP = 24
        private const val BACKGROUND_SIZE_DP = 40

        /**
         * The size of an icon's background in pixels.
         */
        @JvmStatic
        val iconBackgroundSize: Int
            get() = pxFromDp(BACKGROUND_SIZE_DP)

        @JvmStatic
        fun builder(): BelritraIconBuilder = BelritraIconBuilder()
    }
}
