/*
 * Builds a full-size dimmed overlay with a centered dark card that holds a progress spinner and a
 * text label. The picking and unpicking strings are only stored for callers. This view never sets
 * the label text itself, so textView starts empty. Padding and elevation come from lazily computed
 * dp values shared by every instance.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.belritra.datacapture.barcode.R

internal class PickActionView(
    context: Context,
    internal val textForPicking: String,
    internal val textForUnpicking: String
) : FrameLayout(context) {

    companion object {
        private val dimColor = Color.parseColor("#66000000")

        private val containerColor = Color.parseColor("#CC121619")

        /**
         * Shared by all instances and visible to other code in the module; the pixel value is
         * resolved on first access, not when the class loads.
         */
        @JvmField internal val paddingLazy = lazy(Dp16Provider)

        private val elevationLazy = lazy(Dp24Provider)

        @Suppress("UNUSED_PARAMETER")
        private fun consumeClick(view: View) {
        }
    }

    /**
     * Assigned inside the container's apply block during init, so it is always set before
     * construction finishes.
     */
    internal val textView: TextView

    init {
        // This outer padding keeps the card away from the overlay's edges.
        setPadding(paddingLazy.value, paddingLazy.value, paddingLazy.value, paddingLazy.value)

        // This stops clicks on picks/unpicks from being passed on to the parent view.
        setOnClickListener(Companion::consumeClick)

        setBackgroundColor(dimColor)

        val container = LinearLayout(context).apply {
            setPadding(paddingLazy.value, paddingLazy.value, paddingLazy.value, paddingLazy.value)
            setBackgroundColor(containerColor)
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.START or Gravity.CENTER_VERTICAL

            // The lazy value is an integer, while elevation takes a float, hence the conversion.
            elevation = elevationLazy.value.toFloat()

            addView(ProgressBar(context), LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
            // The spacer is as wide as the padding and has zero height, so it separates spinner
            // and text without adding vertical size.
            addView(View(context), LinearLayout.LayoutParams(paddingLazy.value, 0)) // just a spacer

            textView = TextView(context).apply {
                setTextColor(Color.WHITE)
            }

            // MATCH_PARENT width lets the label fill the rest of the row after the spinner and
            // spacer.
            addView(textView, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        }

        // The card's width comes from the sc_loading_dialog dimension resource. Its height wraps
        // its content, and Gravity.CENTER places it in the middle of the overlay.
        addView(
            container,
            LayoutParams(
                context.resources.getDimensionPixelSize(R.dimen.sc_loading_dialog),
                WRAP_CONTENT,
                Gravity.CENTER
            )
        )
    }
}
