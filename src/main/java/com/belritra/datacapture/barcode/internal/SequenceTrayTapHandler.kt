package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.ui.augmentations.SequencedTrackedItem
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.AnnotationAugmentation
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceView

/**
 * A tap on an item's annotation counts as a tap on the item, as one on its highlight does.
 */
internal class SequenceTrayTapHandler(
    private val view: BarcodeSequenceView
) : (SequencedTrackedItem, AnnotationAugmentation) -> Unit {

    /**
     * The augmentation is not used: a tap on an annotation goes through the same path as a tap on
     * the item's highlight.
     */
    override fun invoke(item: SequencedTrackedItem, augmentation: AnnotationAugmentation) {
        view.onHighlightTap(item)
    }
}
