/*
 * Builds an image button with the single-scan icon and no background drawable, so that only the
 * icon draws.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.widget.ImageButton
import com.belritra.datacapture.barcode.R

/**
 * The count view's single-scan button.
 */
internal class SingleScanButton(context: Context) : ImageButton(context) {

    init {
        setImageResource(R.drawable.sc_ic_single_scan)
        background = null
    }
}
