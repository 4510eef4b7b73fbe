/*
 * Adapts the sequence view's highlight request to a plain function type that takes an item and a
 * callback.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.ui.augmentations.SequencedTrackedItem
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceView

/**
 * Asks the sequence view for an item's highlight and hands it on.
 */
internal class SequenceHighlightRequester(
    private val view: BarcodeSequenceView
) : (SequencedTrackedItem, (Highlight?) -> Unit) -> Unit {

    override fun invoke(item: SequencedTrackedItem, callback: (Highlight?) -> Unit) {
        // The view takes the callback first and the item second; its result reaches the callback
        // as a Highlight or null.
        view.requestHighlight({ callback(it as Highlight?) }, item)
    }
}
