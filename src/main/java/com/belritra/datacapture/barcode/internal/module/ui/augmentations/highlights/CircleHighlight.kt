package com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.HighlightContentType
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.center
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.core.ui.style.Brush

/**
 * A circle on the center of a barcode: a small dot, or a larger circle that holds an icon. [item]
 * is what the highlight was made for.
 */
internal class CircleHighlight(
    val item: Any?,
    val contentType: HighlightContentType,
    private val contentDescription: String
) : Highlight {

    var brush: Brush = Brush(Color.rgb(0x00, 0xFF, 0xFF), Color.WHITE, 2f)

    /**
     * Shown in the circle when its content is an icon.
     */
    var icon: BelritraIcon? = null

    /**
     * The diameter, in dp.
     */
    var size: Float = if (contentType == HighlightContentType.DOT) 18f else 40f

    override fun createView(context: Context): View = FrameLayout(context).apply {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(brush.fillColor)
            setStroke(pxFromDp(brush.strokeWidth, context).toInt(), brush.strokeColor)
        }
        contentDescription = context.getString(
            R.string.sc_barcode_ar_highlight_circle_content_description, this@CircleHighlight.contentDescription
        )
        val iconDrawable = icon?.takeIf { contentType == HighlightContentType.ICON }?.getDrawable(context)
        if (iconDrawable != null) {
            addView(
                ImageView(context).apply { setImageDrawable(iconDrawable) },
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            )
        }
    }

    override fun getAlpha(): Float? = null

    /**
     * The circle is centered on the barcode, whatever the barcode's size.
     */
    override fun update(view: View, quadrilateral: Quadrilateral) {
        val diameter = pxFromDp(size, view.context)
        val center = quadrilateral.center
        view.layoutParams = FrameLayout.LayoutParams(diameter.toInt(), diameter.toInt())
        view.x = center.x - diameter / 2
        view.y = center.y - diameter / 2
    }
}
