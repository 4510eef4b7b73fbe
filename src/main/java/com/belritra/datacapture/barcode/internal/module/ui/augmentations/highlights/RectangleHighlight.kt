package com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.HighlightBrushObserver
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.boundingBox
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.style.Brush

/**
 * A rectangle over the whole of a barcode, painted with [brush]. [item] is what the highlight was
 * made for: the tracked item, or the public highlight that holds it.
 */
internal class RectangleHighlight(private val identifier: String, val item: Any?) : Highlight {

    /**
     * The view of this highlight, once made.
     */
    internal var rectangleView: RelativeLayout? = null

    /**
     * A shown highlight is repainted when it changes.
     */
    var brush: Brush? by HighlightBrushObserver(this, DEFAULT_BRUSH)

    override fun createView(context: Context): View = RelativeLayout(context).also {
        // Painted from the brush as it is now. A change made later reaches the view through the
        // brush observer.
        it.background = createBackground(this, brush, context)
        it.contentDescription = context.getString(R.string.sc_augmentation_highlight_quad_content_description, identifier)
        // Kept so that the view can be reached after it is made.
        rectangleView = it
    }

    override fun getAlpha(): Float? = null

    /**
     * The view covers the bounding box of the barcode's location.
     */
    override fun update(view: View, quadrilateral: Quadrilateral) {
        // For example, a box at (100, 200) of 50.7 × 30.2 px gives a 50 × 30 px view at (100,
        // 200). Sizes are cut, not rounded.
        val bounds = quadrilateral.boundingBox()
        view.layoutParams = FrameLayout.LayoutParams(bounds.size.width.toInt(), bounds.size.height.toInt())
        view.x = bounds.origin.x
        view.y = bounds.origin.y
    }

    companion object {
        /**
         * The first color is translucent, with alpha 0x33 of 0xFF, so the barcode shows through
         * it. The second color is opaque.
         */
        private val DEFAULT_BRUSH = Brush(Color.argb(0x33, 0x00, 0xFF, 0xFF), Color.rgb(0x00, 0xFF, 0xFF), 2f)

        /**
         * Fill and stroke of the brush; no brush paints nothing.
         */
        @Suppress("UNUSED_PARAMETER")
        fun createBackground(highlight: RectangleHighlight, brush: Brush?, context: Context): Drawable =
            GradientDrawable().apply {
                // A null brush gives a transparent fill and no stroke.
                setColor(brush?.fillColor ?: Color.TRANSPARENT)
                brush?.let { setStroke(pxFromDp(it.strokeWidth, context).toInt(), it.strokeColor) }
            }
    }
}
