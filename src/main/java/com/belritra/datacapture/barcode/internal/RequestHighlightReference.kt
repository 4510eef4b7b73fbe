/*
 * Lets code that only holds a function type ask one fixed BarcodeArView for an item's highlight.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.BarcodeArView
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.TrackedBarcodeItem
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight

/**
 * A bound reference of arity 2 to BarcodeArView.requestHighlight.
 */
internal class RequestHighlightReference(
    private val receiver: BarcodeArView
) : (TrackedBarcodeItem, (Highlight?) -> Unit) -> Unit {
    override fun invoke(item: TrackedBarcodeItem, callback: (Highlight?) -> Unit) {
        // The callback is handed on unchanged and, as its type allows, may receive null instead of
        // a Highlight.
        receiver.requestHighlight(item, callback)
    }
}
