package com.belritra.datacapture.core.internal.sdk.extensions

import android.util.TypedValue
import android.view.View

/**
 * Shows the theme's ripple over the view when it is pressed.
 */
fun View.addRippleForeground() {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    foreground = if (value.resourceId != 0) context.getDrawable(value.resourceId) else null
}
