package com.belritra.datacapture.barcode.internal

import android.content.Context

/**
 * Lays the data capture view out again when the count view's layout changes.
 */
internal class ViewRefresher(
    private val context: Context,
    internal val layoutHelper: CountViewLayoutHelper,
    private val dataCaptureView: DataCaptureViewWrapper
) {
    fun refresh() {
        // Only requests a layout; the pass runs later on the UI thread.
        dataCaptureView.dataCaptureView.requestLayout()
    }
}
