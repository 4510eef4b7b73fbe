/*
 * Builds a horizontal badge holding an icon and a single-line bold label, and animates the label's
 * width to show or hide it. The label starts at width 0, so only the icon shows until
 * animateTextWidth runs. Each call then alternates between growing the label to its measured width
 * plus textExtraWidth and shrinking it back to 0. setStatusDescription sets the accessibility text
 * apart from the visible label.
 */
package com.belritra.datacapture.barcode.internal

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.internal.sdk.extensions.addRippleForeground
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

class ArStatusIconView(context: Context) : LinearLayout(context) {

    internal val textView = TextView(context)

    internal val iconView = ImageView(context)

    /**
     * True means the next animateTextWidth call widens the label. It flips on every call made
     * while text is set.
     */
    private var expanded = true

    init {
        id = R.id.sc_ar_status_icon_text_container

        orientation = HORIZONTAL

        gravity = Gravity.CENTER

        elevation = 4f.pxFromDp(context)

        setBackgroundResource(R.drawable.sc_barcode_ar_status_icon_view_background)

        iconView.id = R.id.sc_ar_status_icon_image

        addView(
            iconView,
            LayoutParams(
                /* width = */ StatusIconDimensions.iconSize.value,
                /* height = */ StatusIconDimensions.iconSize.value
            ).apply {
                topMargin = StatusIconDimensions.iconMargin.value
                bottomMargin = StatusIconDimensions.iconMargin.value
                marginEnd = StatusIconDimensions.iconMargin.value
                marginStart = StatusIconDimensions.iconMargin.value
            }
        )

        textView.id = R.id.sc_ar_status_icon_text
        textView.textSize = 15f
        textView.typeface = Typeface.DEFAULT_BOLD
        // Keeping the text on one unwrapped line means measure(0, 0) reports the full text width.
        textView.setHorizontallyScrolling(true)
        textView.maxLines = 1

        // Width 0 with no weight hides the label at first. animateTextWidth changes this width
        // later.
        addView(
            textView,
            LayoutParams(
                /* width = */ 0,
                /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        addRippleForeground()
    }

    fun setStatusDescription(status: String) {
        contentDescription = resources.getString(
            R.string.sc_barcode_ar_annotation_status_icon_content_description,
            status
        )
    }

    fun animateTextWidth() {
        // With null or empty text nothing animates and the flag stays as it is.
        if (textView.text != null && textView.text.isNotEmpty()) {
            // Unspecified measure specs give the text's natural width
            textView.measure(0, 0)
            // Starts from the width currently set, which is 0 at first. For example, text
            // measuring 80 px grows from 0 to 80 plus textExtraWidth, and the next call shrinks it
            // back to 0.
            val startValue = textView.layoutParams.width
            val endValue =
                if (expanded) textView.measuredWidth + StatusIconDimensions.textExtraWidth.value else 0
            val animator = ValueAnimator.ofInt(startValue, endValue)

            // The flag flips when the animation starts, not when it ends.
            expanded = !expanded

            animator.apply {
                duration = 250
                addUpdateListener { animation ->
                    textView.layoutParams.width = animation.animatedValue as Int
                    textView.requestLayout()
                }
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
        }
    }
}
