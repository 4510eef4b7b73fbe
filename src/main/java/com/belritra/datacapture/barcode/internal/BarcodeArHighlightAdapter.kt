/*
 * Adapts a BarcodeArHighlightProvider to AnnotationHighlighter: each request hands the provider
 * the tracked item's barcode, with the callback wrapped in a HighlightCallbackAdapter.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import com.belritra.datacapture.barcode.ar.ui.BarcodeArHighlightRequestCallback
import com.belritra.datacapture.barcode.ar.ui.highlight.BarcodeArHighlightProvider
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.TrackedBarcodeItem

internal class BarcodeArHighlightAdapter(
    private val highlightProvider: BarcodeArHighlightProvider
) : AnnotationHighlighter {

    override fun highlight(
        context: Context,
        item: TrackedBarcodeItem,
        callback: BarcodeArHighlightRequestCallback
    ) {
        // Only the barcode is taken from the tracked item; the provider sees nothing else of it.
        highlightProvider.highlightForBarcode(
            context,
            item.trackedBarcode().barcode,
            HighlightCallbackAdapter(callback)
        )
    }
}
