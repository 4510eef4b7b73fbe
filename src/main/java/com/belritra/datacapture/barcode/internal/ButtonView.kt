/*
 * Builds a vertical button with a fixed-size icon above an optional label of up to two lines, and
 * restyles it from a HeaderStyle. The constructor lays out both children once and leaves the label
 * hidden. applySettings must then be called to set the text, icon, colors, accessibility text and
 * click behaviour, and it may be called again to restyle. Clicks go through handleClick to the
 * ButtonClickAdapter passed to the constructor, and the setEnabled override ties opacity to the
 * enabled state.
 */
package com.belritra.datacapture.barcode.internal

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.core.internal.sdk.extensions.addRippleForeground
import kotlin.text.isBlank

@SuppressLint("ViewConstructor")
internal class ButtonView(
    context: Context,
    private val onClick: ButtonClickAdapter
) : LinearLayout(context) {

    companion object {
        /**
         * Each pixel size is computed on first access and shared by every ButtonView.
         */
        private val buttonMaxWidth by lazy { 100.dpAsPx }
        private val iconSize by lazy { 24.dpAsPx }
        private val topMargin by lazy { 6.dpAsPx }
        private val minimumHeight by lazy { 48.dpAsPx }
        private val horizontalMargin by lazy { 2.dpAsPx }
    }

    private val iconView = ImageView(context)
    private val labelView = TextView(context)

    init {
        this.orientation = VERTICAL
        this.gravity = Gravity.CENTER_VERTICAL
        labelView.maxLines = 2
        labelView.ellipsize = TextUtils.TruncateAt.END
        labelView.gravity = Gravity.CENTER_HORIZONTAL
        // The label stays hidden until applySettings receives a non-blank title, so an icon-only
        // button gives no space to the label.
        labelView.visibility = View.GONE
        this.addView(iconView, LayoutParams(iconSize, iconSize).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        })
        this.addView(labelView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = ButtonView.topMargin
            marginStart = horizontalMargin
            marginEnd = horizontalMargin
        })
    }

    fun applySettings(buttonSettings: HeaderStyle) {
        labelView.setTextColor(buttonSettings.textColor)
        labelView.typeface = buttonSettings.typeface
        if (buttonSettings.showSubtitle && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above with showSubtitle set, the text shrinks from textSize down to 8
            // sp in 1 sp steps to fit. The measure call then sizes the label against
            // buttonMaxWidth minus both side margins.
            labelView.setAutoSizeTextTypeUniformWithConfiguration(
                8,
                buttonSettings.textSize.toInt(),
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
            labelView.measure(
                MeasureSpec.makeMeasureSpec(
                    (buttonMaxWidth - horizontalMargin * 2),
                    MeasureSpec.EXACTLY
                ),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
        } else {
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonSettings.textSize)
        }
        iconView.setImageDrawable(buttonSettings.icon)
        labelView.text = buttonSettings.title
        if (buttonSettings.title.isBlank()) labelView.visibility = View.GONE
        else labelView.visibility = View.VISIBLE
        contentDescription = buttonSettings.subtitle
        // A null subtitle also marks the button as not important for accessibility.
        if (buttonSettings.subtitle == null) {
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        buttonSettings.backgroundColor?.let { setBackgroundColor(it) }
        isEnabled = buttonSettings.showTitle
        // setOnClickListener makes the view clickable, so isClickable is set after it to let
        // showIcon decide.
        setOnClickListener { handleClick(it) }
        isClickable = buttonSettings.showIcon
        if (buttonSettings.showIcon) addRippleForeground() else foreground = null
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabled buttons, including those whose style has showTitle false, are drawn at 30%
        // opacity.
        alpha = if (enabled) 1f else 0.3f
    }

    private fun handleClick(it: View?) = onClick()
}
