/*
 * A horizontal button view: an icon followed by a bold white 14 sp label. Its text and
 * accessibility description come from the count view defaults. It has a clear-screen icon and a
 * ripple background, and it drops to half opacity while disabled.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

class ClearHighlightsButton(context: Context) : LinearLayout(context) {

    private val imageView: ImageView = ImageView(context)
    /**
     * Public so callers can change the label after construction.
     */
    val textView: TextView = TextView(context)

    init {
        orientation = HORIZONTAL
        // 12 dp of padding on every side, converted to pixels.
        setPadding(12.pxFromDp(), 12.pxFromDp(), 12.pxFromDp(), 12.pxFromDp())
        background = resources.getDrawable(R.drawable.sc_button_clear_ripple, context.theme)
        contentDescription = BarcodeCountViewDefaults.clearHighlightsButtonContentDescription

        imageView.apply {
            setImageResource(R.drawable.sc_ic_clear_screen)
            // Keeps the icon's aspect ratio when its bounds are resized.
            adjustViewBounds = true
        }
        val imageViewParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // Leaves an 8 dp gap between the icon and the label.
            marginEnd = 8.pxFromDp()
            gravity = Gravity.CENTER_VERTICAL
        }
        addView(imageView, imageViewParams)

        textView.apply {
            text = BarcodeCountViewDefaults.clearHighlightsButtonText
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            // Keeps the view's current typeface family and switches it to bold.
            setTypeface(typeface, Typeface.BOLD)
        }
        val textViewParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        addView(textView, textViewParams)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Opacity tracks the enabled state, for example 0.5 when disabled and 1.0 when enabled.
        alpha = if (enabled) 1.0f else 0.5f
    }
}
