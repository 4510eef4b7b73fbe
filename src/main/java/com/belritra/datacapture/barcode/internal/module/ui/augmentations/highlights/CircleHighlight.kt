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
import com.belritra.datacapture.barcode.internal.AugmentationCallback2
import com.belritra.datacapture.barcode.internal.BrushDefaults
import com.belritra.datacapture.barcode.internal.HighlightContentType
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.getCenter
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.core.ui.style.Brush

/**
 * A circle centred on an item, filled and stroked with its brush, showing a short text or an
 * icon. The style can change after its view is made: the view follows at once.
 */
internal class CircleHighlight(
    val item: AugmentationCallback2,
    private val contentType: HighlightContentType,
    private val label: String?,
) : Highlight {

    private var brush: Brush = BrushDefaults.defaultBrush
    private var text: String = ""
    private var icon: BelritraIcon? = null
    private var textColor: Int = Color.WHITE

    private var view: FrameLayout? = null

    /** Back to the default brush, no text, no icon and white text. */
    fun reset() {
        brush = BrushDefaults.defaultBrush
        text = ""
        icon = null
        textColor = Color.WHITE
        applyStyle()
    }

    fun setBrush(brush: Brush) {
        this.brush = brush
        applyStyle()
    }

    fun setText(text: String) {
        this.text = text
        applyStyle()
    }

    fun setIcon(icon: BelritraIcon?) {
        this.icon = icon
        applyStyle()
    }

    fun setTextColor(color: Int) {
        textColor = color
        applyStyle()
    }

    override fun createView(context: Context): View {
        val circle = FrameLayout(context).apply {
            contentDescription = resources.getString(
                R.string.sc_barcode_ar_highlight_circle_content_description,
                label
            )
            addView(
                TextView(context).apply {
                    textSize = 12f
                    typeface = Typeface.DEFAULT_BOLD
                    gravity = Gravity.CENTER
                },
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
            addView(
                ImageView(context),
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
        }
        view = circle
        applyStyle()
        return circle
    }

    override fun getAlpha(): Float? = null

    /** Sizes the view to the circle and centres it on the location. */
    override fun update(view: View, location: Quadrilateral) {
        val size = pxFromDp(DIAMETER_DP, view.context)
        view.layoutParams?.let {
            it.width = size
            it.height = size
            view.layoutParams = it
        }
        view.x = location.getCenter().x - size / 2f
        view.y = location.getCenter().y - size / 2f
    }

    private fun applyStyle() {
        val circle = view ?: return
        val showIcon = contentType == HighlightContentType.ICON && icon != null
        circle.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(brush.fillColor)
            setStroke(pxFromDp(brush.strokeWidth, circle.context).toInt(), brush.strokeColor)
        }
        (circle.getChildAt(0) as TextView).apply {
            text = if (showIcon) "" else this@CircleHighlight.text
            setTextColor(textColor)
        }
        (circle.getChildAt(1) as ImageView).apply {
            setImageDrawable(icon?.getDrawable(circle.context))
            visibility = if (showIcon) View.VISIBLE else View.GONE
        }
    }

    private companion object {
        const val DIAMETER_DP = 28
    }
}
