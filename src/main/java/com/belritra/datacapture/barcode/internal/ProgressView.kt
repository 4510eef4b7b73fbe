package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A spinner in the middle of the mini preview, shown while the camera is busy.
 */
internal class ProgressView(context: Context) : FrameLayout(context) {
    init {
        // Wrap-content with centre gravity keeps the spinner at its own size in the middle of the
        // preview.
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
