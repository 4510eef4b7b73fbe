/*
 * Builds one body row of an info annotation as a horizontal line of a fixed-size icon, the text
 * and another fixed-size icon, and rebinds the whole row each time data is set. Binding copies the
 * body element's text style, turns the width preset into side padding, and wires each icon's tap
 * to the row's callback, with true for the left icon and false for the right.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.core.internal.sdk.extensions.addRippleForeground
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * A row of an info annotation's body: an optional left icon, the text, an optional right icon.
 * Its [data] is a [BodyElementRowDataHolder].
 */
internal class InfoAnnotationBodyRowView(context: Context, data: Any?) : LinearLayout(context) {

    val leftIconView = ImageView(context)
    val textView = TextView(context)
    val rightIconView = ImageView(context)

    /**
     * The setter casts before it binds, so any value that is not a BodyElementRowDataHolder, null
     * included, throws.
     */
    var data: Any? = null
        set(value) {
            field = value
            bind(value as BodyElementRowDataHolder)
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val iconSize = 24.pxFromDp(context)
        addView(leftIconView, LayoutParams(iconSize, iconSize))
        // A width of 0 with weight 1 lets the text take all the room the two icons leave.
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightIconView, LayoutParams(iconSize, iconSize))
        // Assigning through the property runs the setter, so the row is bound during construction;
        // the field's null initializer has already run above, so it does not undo this.
        this.data = data
    }

    private fun bind(row: BodyElementRowDataHolder) {
        val component = row.bodyElement
        // The padding on each side follows the width preset: 4dp for SMALL, 8dp for MEDIUM and
        // 12dp for LARGE.
        val padding = row.width.toPx().toInt()
        setPadding(padding, 0, padding, 0)
        textView.text = component.text
        textView.textSize = component.textSize
        textView.typeface = component.typeface
        textView.setTextColor(component.textColor)
        // An icon takes its own taps only while the whole annotation does not.
        bindIcon(leftIconView, component.leftIcon, component.isLeftIconTappable && !row.isEntireAnnotationTappable) {
            row.iconTapped(true)
        }
        bindIcon(rightIconView, component.rightIcon, component.isRightIconTappable && !row.isEntireAnnotationTappable) {
            row.iconTapped(false)
        }
    }

    private fun bindIcon(view: ImageView, icon: BelritraIcon?, tappable: Boolean, onTap: () -> Unit) {
        // Without an icon the view is GONE, so the text widens into its place.
        view.visibility = if (icon == null) View.GONE else View.VISIBLE
        view.setImageDrawable(icon?.getDrawable(context))
        if (tappable && icon != null) {
            view.setOnClickListener { onTap() }
            view.addRippleForeground()
        } else {
            view.setOnClickListener(null)
            // setOnClickListener makes a view clickable even when it is given null, so
            // clickability is cleared afterwards; a rebound row also drops an earlier listener and
            // ripple this way.
            view.isClickable = false
            view.foreground = null
        }
    }
}
