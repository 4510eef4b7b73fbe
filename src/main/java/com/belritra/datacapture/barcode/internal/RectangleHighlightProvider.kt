/*
 * Answers every highlight request for a tracked barcode item with a RectangleHighlight, delivered
 * at once through the callback's onData. The context is not used.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context

import com.belritra.datacapture.barcode.ar.ui.BarcodeArHighlightRequestCallback
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.TrackedBarcodeItem
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.RectangleHighlight

internal class RectangleHighlightProvider : AnnotationHighlighter {

    override fun highlight(
        context: Context,
        item: TrackedBarcodeItem,
        callback: BarcodeArHighlightRequestCallback
    ) {
        // The first argument is the item's toString() result, so its value depends on how the item
        // type formats itself.
        callback.onData(RectangleHighlight(item.toString(), item))
    }
}
