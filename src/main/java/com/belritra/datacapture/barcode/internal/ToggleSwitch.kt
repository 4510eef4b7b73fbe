package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.widget.ImageButton

/**
 * A round button of the count view that can be on or off; it is drawn pressed while on.
 */
internal open class ToggleSwitch(context: Context) : ImageButton(context) {

    fun setOn(on: Boolean) {
        // On maps to the selected state, which the view's drawables can style.
        isSelected = on
    }
}
