/*
 * Forwards only the tracked item of a tapped highlight to the sequence view's onHighlightTap.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.ui.augmentations.SequencedTrackedItem
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceView

internal class SequenceHighlightTapHandler(private val sequenceView: BarcodeSequenceView) :
    (SequencedTrackedItem, HighlightAugmentation) -> Unit {

    override fun invoke(track: SequencedTrackedItem, augmentation: HighlightAugmentation) {
        sequenceView.onHighlightTap(track)
    }
}
