package com.belritra.datacapture.core.internal.module.ui.icon

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity

import com.belritra.datacapture.core.ui.icon.BelritraIcon

class IconLayerDrawable(drawables: Array<Drawable?>) :
    LayerDrawable(drawables.map<Drawable?, Drawable> { it ?: ColorDrawable(0) }.toTypedArray()) {

    private val iconScale: Float = 0.5f

    override fun setTintList(tint: ColorStateList?) {
        // Do not tint icon layers, or the whole drawable including the background.
        // All layer colors must be set directly.
    }

    init {
        setLayerGravity(1, Gravity.CENTER)
    }

    override fun getIntrinsicHeight(): Int = BelritraIcon.iconBackgroundSize

    override fun getIntrinsicWidth(): Int = BelritraIcon.iconBackgroundSize

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        // Keep the icon size unchanged and only change the background size.
        val size = minOf(right - left, bottom - top)
        setLayerSize(0, size, size)

        // Scale the icon layer to always fit the background while preserving its aspect ratio.
        val iconDrawable = getDrawable(1)
        if (iconDrawable is ColorDrawable || iconDrawable.intrinsicHeight <= 0 || iconDrawable.intrinsicWidth <= 0) {
            super.setBounds(left, top, right, bottom)
            return
        }

        val isHighImage = iconDrawable.intrinsicHeight >= iconDrawable.intrinsicWidth
        val iconScale = size * this.iconScale
        val scaledHeight: Int
        val scaledWidth: Int

        if (isHighImage) {
            // High image
            val width = iconDrawable.intrinsicHeight / iconDrawable.intrinsicWidth.toFloat()
            scaledWidth = (iconScale / width).toInt()
            scaledHeight = iconScale.toInt()
        } else {
            // Wide image
            val height = iconDrawable.intrinsicWidth / iconDrawable.intrinsicHeight.toFloat()
            scaledWidth = iconScale.toInt()
            scaledHeight = (iconScale / height).toInt()
        }

        setLayerSize(1, scaledWidth, scaledHeight)

        super.setBounds(left, top, right, bottom)
    }
}
