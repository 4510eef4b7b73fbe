/*
 * Shows one header or footer row of an annotation, an optional icon left of a title, built once
 * and refilled by bind. bind copies text, font, colour, icon, padding and background from the
 * element data, or hides the row when there is none, and makes the row itself tappable only when
 * the whole annotation is not.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.internal.sdk.extensions.addRippleForeground
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class InfoHeaderFooterView(context: Context) : LinearLayout(context) {

    val titleView: TextView
    val iconView: ImageView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // A 20dp square icon, added before the title so it sits to its left in the horizontal row.
        val iconSizePx = 20.pxFromDp(context)

        iconView = ImageView(context).apply {
            addView(this, LinearLayout.LayoutParams(iconSizePx, iconSizePx))
        }

        titleView = TextView(context).apply {
            addView(
                this,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
    }

    fun bind(element: HeaderFooterElementData?) {
        // Null hides the row and leaves every other property as the previous bind set it.
        if (element == null) {
            visibility = GONE
            return
        }

        titleView.apply {
            text = element.text
            typeface = element.typeface
            textSize = element.textSize
            setTextColor(element.textColor)
        }

        if (!element.isEntireAnnotationTappable) {
            contentDescription = resources.getString(
                R.string.sc_barcode_ar_annotation_info_header_footer_content_description,
                element.text
            )
        }

        if (element.icon != null) {
            iconView.setImageDrawable(element.icon.getDrawable(context))
            iconView.visibility = VISIBLE
        } else {
            iconView.visibility = GONE
            iconView.setImageDrawable(null)
        }

        val isTextBlank = element.text.isNullOrEmpty()
        val isIconSet = element.icon != null

        (iconView.layoutParams as? LinearLayout.LayoutParams)?.let { lp ->
            lp.rightMargin = 0
            if (!isTextBlank && isIconSet) {
                lp.rightMargin = when (element.width) {
                    HeaderFooterElementWidth.NORMAL -> {
                        8.pxFromDp(context)
                    }
                    HeaderFooterElementWidth.BIG -> {
                        8.pxFromDp(context)
                    }
                    HeaderFooterElementWidth.FULL -> {
                        12.pxFromDp(context)
                    }
                }
            }
        }

        // The listener is set every time, but the row only takes taps, with a ripple, when the
        // whole annotation is not tappable.
        setOnClickListener { element.elementTapped() }
        isClickable = !element.isEntireAnnotationTappable
        if (isClickable) {
            addRippleForeground()
        } else {
            foreground = null
        }

        // Padding comes from the width kind, truncated to whole pixels, so 7.9 becomes 7.
        val padWidth = element.width.padding().toInt()
        setPadding(padWidth, padWidth, padWidth, padWidth)

        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(element.backgroundColor)

        visibility = VISIBLE
    }
}
