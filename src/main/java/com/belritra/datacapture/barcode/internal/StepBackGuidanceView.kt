/*
 * Shows a guidance card of fixed desired size over a half-transparent black backdrop, with a
 * settable label. scaleToPreview shrinks the card to fit a preview and centers it, but never
 * enlarges it.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R

internal class StepBackGuidanceView(context: Context) : FrameLayout(context) {

    companion object {
        @JvmStatic
        private val desiredWidth: Int by lazy(DesiredWidthSupplier)

        @JvmStatic
        private val desiredHeight: Int by lazy(DefaultHeightPxProvider)
    }

    val subview: View
    private val label: TextView

    init {
        // 0x80000000 is black at alpha 128, about half opacity. toInt keeps the bits as a negative
        // Int color.
        setBackgroundColor(0x80000000.toInt())
        subview = LayoutInflater.from(context)
            .inflate(R.layout.sc_barcode_count_grid_step_back_guidance, this, false)
        addView(subview, LayoutParams(desiredWidth, desiredHeight))
        // Throws if the inflated layout has no sc_textview.
        label = requireViewById(R.id.sc_textview)
    }

    fun setText(text: String) {
        label.text = text
    }

    fun scaleToPreview(previewSize: Size) {
        val ratio = Size(desiredWidth, desiredHeight)
        val widthRatio = previewSize.width.toFloat() / ratio.width
        val heightRatio = previewSize.height.toFloat() / ratio.height
        // Scale is the smallest of the width ratio, the height ratio and 1. For a 300×200 card in
        // a 150×400 preview, the ratios are 0.5 and 2, so the scale is 0.5.
        val scale = minOf(
            widthRatio,
            minOf(heightRatio, 1f)
        )

        // A top-left pivot keeps the scaled card's origin at x and y, so the offsets below center
        // it. In the example, x = (150 − 150) / 2 = 0 and y = (400 − 100) / 2 = 150.
        subview.pivotX = 0f
        subview.pivotY = 0f
        subview.scaleX = scale
        subview.scaleY = scale
        subview.x = (previewSize.width - ratio.width * scale) / 2
        subview.y = (previewSize.height - ratio.height * scale) / 2
    }
}
