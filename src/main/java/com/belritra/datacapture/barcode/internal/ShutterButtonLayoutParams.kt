package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Layout params of the panel in a data capture view holder: the id of the shutter button inside
 * the panel, which the holder places, and the width the shutter is drawn at (0: its measured
 * width).
 */
internal class ShutterButtonLayoutParams : ViewGroup.LayoutParams {

    /**
     * NO_ID until it is set, which leaves the holder no shutter button to place.
     */
    var shutterButtonId: Int = View.NO_ID
    /**
     * 0 means the shutter's measured width is used instead.
     */
    var shutterButtonWidth: Int = 0

    constructor(width: Int, height: Int) : super(width, height)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Copies only the width and height; the shutter fields start at their defaults.
     */
    constructor(source: ViewGroup.LayoutParams) : super(source)
}
