/*
 * Adapts a BarcodeSequenceView into a two-argument function. Each call passes the sequenced item,
 * along with a callback that accepts a PopoverAnnotation or null, on to the view's
 * requestAnnotation.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.ui.augmentations.SequencedTrackedItem
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceView

internal class SequenceAnnotationRequest(
    private val view: BarcodeSequenceView
) : (SequencedTrackedItem, (PopoverAnnotation?) -> Unit) -> Unit {
    override fun invoke(item: SequencedTrackedItem, callback: (PopoverAnnotation?) -> Unit) = view.requestAnnotation(item, callback)
}
