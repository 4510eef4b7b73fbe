package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.widget.ProgressBar

/**
 * The bar that shows how much of the capture list has been counted.
 */
internal class ListProgressBarView(context: Context) :
    ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
