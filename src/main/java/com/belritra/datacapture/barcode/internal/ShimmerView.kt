package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/**
 * The grey placeholder of a status icon that is being loaded.
 */
internal class ShimmerView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    init {
        // Light grey, each channel 0xBF, at alpha 0x80, about half opaque.
        setBackgroundColor(Color.argb(0x80, 0xBF, 0xBF, 0xBF))
    }
}
