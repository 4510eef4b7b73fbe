package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewSettings

/**
 * Makes the parts of a pick view that depend on its settings.
 */
internal object PickViewFactories {

    /**
     * The wrapper gets a factory rather than a view.
     */
    fun createDataCaptureView(context: Context, settings: BarcodePickViewSettings): LazyDataCaptureViewWrapper =
        LazyDataCaptureViewWrapper(DataCaptureViewFactory(context), settings)

    /**
     * The view shown while an item is picked or unpicked.
     */
    fun createLoadingViewProvider(context: Context, settings: BarcodePickViewSettings): ViewProvider =
        object : ViewProvider {
            // Makes a new view on each call. It holds both texts, so one view serves both picking
            // and unpicking.
            override fun getView(): View = PickActionView(context, PICKING_TEXT, UNPICKING_TEXT)
        }

    private const val PICKING_TEXT = "Picking…"
    private const val UNPICKING_TEXT = "Unpicking…"
}
