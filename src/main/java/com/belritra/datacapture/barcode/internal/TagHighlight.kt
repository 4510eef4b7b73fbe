/*
 * Shows a rounded text label for a tracked item and keeps it centered on the item's quadrilateral.
 * The label is a padded FrameLayout holding a centered bold TextView. createView builds the view
 * from the current text, colors and shared background drawable. update re-applies text, text color
 * and background and re-measures only while needsMeasure is true, then moves the view on every
 * call. needsMeasure starts true and is cleared on the first update.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.getCenter
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class TagHighlight(
    internal val context: Context,
    internal val highlightInfo: SequencedTrackedHighlightItem,
    private val label: String?,

) : Highlight {

    /**
     * Cleared inside update just before measuring, so later updates only move the view until
     * something sets it true again.
     */
    internal var needsMeasure: Boolean = true

    internal var backgroundColor: Int by BackgroundColorProperty(BrushDefaults.defaultBrush.strokeColor, this)

    internal var text: String? by ChangeFlagProperty(this)

    internal var textColor: Int by DirtyFlagProperty(BrushDefaults.defaultBrush.fillColor, this)

    /**
     * Returned as the alpha by getAlpha; null until something assigns it.
     */
    internal var cachedScale: Float? = null

    /**
     * One drawable per highlight, used as the background by both createView and update. It has 4
     * dp rounded corners and takes its fill from backgroundColor at construction.
     */
    internal var background: GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = pxFromDp(4f, context)
        setColor(backgroundColor)
    }

    override fun getAlpha(): Float? {
        return cachedScale
    }

    override fun update(view: View, location: Quadrilateral) {
        if (needsMeasure) {
            view.findViewById<TextView>(R.id.sc_augmentation_tag_highlight_text)?.apply {
                this.text = this@TagHighlight.text
                setTextColor(textColor)
            }
            view.background = background
            // A size-0 UNSPECIFIED spec lets the view measure to its content, limited by the
            // TextView's two-line and 60 dp caps.
            val measuredSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            needsMeasure = false
            view.measure(measuredSpec, measuredSpec)
            // Copies the measured size into the existing params and assigns them back, so the new
            // size takes effect. A view with no params skips this.
            view.layoutParams?.apply {
                width = view.measuredWidth
                height = view.measuredHeight
                view.layoutParams = this
            }
        }

        // Centers the view on the quadrilateral's center using the last measured size. For
        // example, center (200, 150) with a 60 by 20 view places it at (170, 140).
        view.x = location.getCenter().x.toFloat() - view.measuredWidth / 2.0f
        view.y = location.getCenter().y.toFloat() - view.measuredHeight / 2.0f
    }

    override fun createView(context: Context): View? {
        val view = FrameLayout(context).apply {
            background = this@TagHighlight.background
            // The content description is formatted with the label passed in, not the tag text.
            setContentDescription(
                resources.getString(
                    R.string.sc_barcode_ar_highlight_circle_content_description,
                    label
                )
            )
        }

        val padding = pxFromDp(4, context)

        view.setPadding(padding, padding, padding, padding)

        // Text is 10 sp, bold and centered, ends with an ellipsis after two lines, and is at most
        // 60 dp wide. The id lets update find this view again.
        val textView = TextView(context).apply {
            id = R.id.sc_augmentation_tag_highlight_text
            setTextColor(textColor)
            this.text = this@TagHighlight.text
            textSize = 10f
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 2
            maxWidth = pxFromDp(60, context)
        }
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER

        // Replaces the uniform padding set above, leaving 4 dp left and right and none at the top
        // and bottom.
        view.setPadding(
            pxFromDp(4, context), 0,
            pxFromDp(4, context), 0
        )

        return view.apply {
            this.addView(textView, layoutParams)
        }
    }
}
