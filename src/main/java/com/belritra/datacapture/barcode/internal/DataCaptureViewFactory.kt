package com.belritra.datacapture.barcode.internal

import android.content.Context
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewSettings
import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * Makes the data capture view of a pick view; the view gets its context later.
 */
internal class DataCaptureViewFactory(private val context: Context) {
    /**
     * Each call makes a new view with the context given at construction.
     */
    fun create(settings: BarcodePickViewSettings): DataCaptureView = DataCaptureView.newInstance(context, null)
}
