/*
 * A rounded, elevated LinearLayout that holds ButtonViews keyed by icon resource and starts out
 * invisible. When popupClickable is set, the whole popup gets a ripple and forwards taps to
 * onClick.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.internal.sdk.extensions.addRippleForeground
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class CountPopupView(context: Context) : LinearLayout(context) {

    internal val entries = mutableMapOf<Int, ButtonView>()
    var onClick: PopoverTapAction? = null

    /**
     * Every assignment reapplies the click state through updateClickable, even an assignment of
     * the same value.
     */
    var popupClickable = false
        set(value) {
            field = value
            updateClickable()
        }

    init {
        background = resources.getDrawable(R.drawable.sc_count_popup_background, context.theme)
        // INVISIBLE rather than GONE, so the popup keeps its layout space before it is shown.
        visibility = View.INVISIBLE
        // Makes the children clip to the outline of the popup background.
        clipToOutline = true
        elevation = pxFromDp(4f, context)
    }

    /**
     * The button added with the given id, if any.
     */
    operator fun get(iconRes: Int): ButtonView? = entries[iconRes]

    /**
     * Adds a button styled by [settings], whose icon resource is its id here.
     */
    fun addButton(settings: HeaderStyle, onTap: () -> Unit) {
        val button = ButtonView(context, onTap)
        button.applySettings(settings)
        // A second button with the same icon resource replaces the map entry, but the earlier view
        // stays in the layout.
        entries[settings.iconRes] = button
        addView(button)
    }

    fun updateClickable() {
        if (popupClickable) {
            addRippleForeground()
            setOnClickListener {
                // onClick is read at tap time, so it can be reassigned later without calling
                // updateClickable again.
                onClick?.invoke()
            }
        } else {
            // Clearing the foreground removes the ripple that the clickable branch added.
            foreground = null
            setOnClickListener(null)
        }
    }

    companion object {
        private val leftPad by lazy(NegativePxProvider.instance)
    }
}
