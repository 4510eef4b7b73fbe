package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover

import android.content.Context
import android.graphics.Typeface
import com.belritra.datacapture.barcode.internal.BarcodeUiDefaults
import com.belritra.datacapture.barcode.internal.HeaderStyle
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * A button of a popover annotation: its icon and its text.
 */
internal class PopoverAnnotationButton(val icon: BelritraIcon, val text: String) {

    private var listener: (() -> Unit)? = null

    var textColor: Int = BarcodeUiDefaults.defaultBodyColor

    private var typeface = BarcodeUiDefaults.defaultBodyTypeface

    fun enableBoldText() {
        // Derives the bold face from the current typeface, so calling this again keeps the text
        // bold.
        typeface = Typeface.create(typeface, Typeface.BOLD)
    }

    /**
     * What accessibility services read for the button, when it is not its text.
     */
    internal var description: String? = null

    fun setContentDescription(description: String) {
        this.description = description
    }

    /**
     * Called when the button changes, so that a shown popover restyles it.
     */
    fun setListener(listener: () -> Unit) {
        // Only one listener is kept, and setting another replaces it.
        this.listener = listener
    }

    internal fun refresh() {
        // With no listener set, a refresh does nothing.
        listener?.invoke()
    }

    /**
     * The style of the button at [index] of its popover; the index is its id there. While the
     * whole popover is tappable, the button itself takes no taps.
     */
    fun createSettings(index: Int, context: Context, isEntirePopoverTappable: Boolean): HeaderStyle =
        HeaderStyle(
            iconRes = index,
            icon = icon.getDrawable(context),
            title = text,
            subtitle = text,
            textSize = BarcodeUiDefaults.defaultBodySize,
            textColor = textColor,
            typeface = typeface,
            showTitle = true,
            showIcon = !isEntirePopoverTappable,
            showSubtitle = false
        )
}
