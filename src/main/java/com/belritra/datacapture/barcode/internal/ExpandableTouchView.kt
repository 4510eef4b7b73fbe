package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.widget.FrameLayout
import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * A layout laid over a data capture view, whose children are touch targets grown to the minimum
 * touch size.
 */
internal abstract class ExpandableTouchView(context: Context) : FrameLayout(context) {

    init {
        // Set at construction, so every subclass gets the grown touch targets.
        touchDelegate = ExpandedTouchDelegate(this)
    }

    /**
     * The data capture view this layout is laid over, while it is.
     */
    val dataCaptureView: DataCaptureView?
        get() = parent as? DataCaptureView
}
