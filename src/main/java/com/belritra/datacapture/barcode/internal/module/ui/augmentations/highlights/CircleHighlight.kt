package com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.ElevatedContainerView
import com.belritra.datacapture.barcode.internal.HighlightContentType
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.center
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.core.ui.style.Brush

/**
 * A circle on the center of a barcode: a small dot, or a larger circle that holds an icon, or its
 * text while it has no icon. [item] is what the highlight was made for. A style changed after the
 * view is made reaches the view at its next update.
 */
internal class CircleHighlight(
    val item: Any?,
    val contentType: HighlightContentType,
    private val contentDescription: String
) : Highlight {

    var brush: Brush = DEFAULT_BRUSH
        set(value) {
            field = value
            styleChanged = true
        }

    /**
     * Shown in the circle when its content is an icon.
     */
    var icon: BelritraIcon? = null
        set(value) {
            field = value
            styleChanged = true
        }

    /**
     * Shown in a circle whose content is an icon while it has none.
     */
    var text: String = ""
        set(value) {
            field = value
            styleChanged = true
        }

    var textColor: Int = Color.WHITE
        set(value) {
            field = value
            styleChanged = true
        }

    /**
     * The diameter, in dp.
     */
    var size: Float = if (contentType == HighlightContentType.DOT) 18f else 40f

    /**
     * Starts false because createView styles a new view itself. Every style setter sets it, even
     * when the value is unchanged.
     */
    private var styleChanged = false

    /**
     * The text view of an icon circle's view, once made.
     */
    internal var textView: TextView? = null

    /** Back to the default brush, no icon, no text and white text. */
    fun reset() {
        // Each assignment goes through its setter, so a reset also marks the view for restyling at
        // its next update.
        brush = DEFAULT_BRUSH
        icon = null
        text = ""
        textColor = Color.WHITE
    }

    override fun createView(context: Context): View = FrameLayout(context).apply {
        // The item's own description is put into the localized text, so accessibility services
        // read the two together.
        contentDescription = context.getString(
            R.string.sc_barcode_ar_highlight_circle_content_description, this@CircleHighlight.contentDescription
        )
        // Only icon circles get children. applyStyle reads child 0 as the ImageView and child 1 as
        // the TextView, so the order of these addView calls must stay.
        if (contentType == HighlightContentType.ICON) {
            addView(
                ImageView(context),
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            )
            addView(
                TextView(context).apply {
                    typeface = Typeface.DEFAULT_BOLD
                    gravity = Gravity.CENTER
                    // Stays null for dot circles, which have no text view.
                    this@CircleHighlight.textView = this
                },
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
        }
        // Styles the new view at once, and clears the flag for the first update.
        applyStyle(this)
    }

    override fun getAlpha(): Float? = null

    /**
     * The circle is centered on the barcode, whatever the barcode's size.
     */
    override fun update(view: View, quadrilateral: Quadrilateral) {
        // Restyles only when a property has changed since the last applyStyle.
        if (styleChanged) {
            applyStyle(view as FrameLayout)
        }
        // For example, with 40 dp becoming 80 px, a center at (300, 500) places the view at (260,
        // 460).
        val diameter = pxFromDp(size, view.context)
        val center = quadrilateral.center
        // The width and height are cut to whole pixels, not rounded.
        view.layoutParams = FrameLayout.LayoutParams(diameter.toInt(), diameter.toInt())
        view.x = center.x - diameter / 2
        view.y = center.y - diameter / 2
    }

    /**
     * Rounds the shadow of [view] to [radius] px, so that it follows the circle.
     */
    internal fun applyRadius(view: ElevatedContainerView, radius: Int) = view.setCornerRadius(radius.toFloat())

    private fun applyStyle(view: FrameLayout) {
        // Cleared first, so a setter that runs after this point marks the view again.
        styleChanged = false
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(brush.fillColor)
            // The stroke width is in dp and is cut to whole pixels.
            setStroke(pxFromDp(brush.strokeWidth, view.context).toInt(), brush.strokeColor)
        }
        if (contentType == HighlightContentType.ICON) {
            val iconDrawable = icon?.getDrawable(view.context)
            (view.getChildAt(0) as ImageView).apply {
                setImageDrawable(iconDrawable)
                // Gone when there is no drawable, which lets the text behind it show.
                visibility = if (iconDrawable != null) View.VISIBLE else View.GONE
            }
            (view.getChildAt(1) as TextView).apply {
                // The text is shown only when there is no drawable. That includes an icon set
                // whose getDrawable gives null.
                text = if (iconDrawable != null) "" else this@CircleHighlight.text
                setTextColor(textColor)
            }
        }
    }

    private companion object {
        val DEFAULT_BRUSH = Brush(Color.rgb(0x00, 0xFF, 0xFF), Color.WHITE, 2f)
    }
}
