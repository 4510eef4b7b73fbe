package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedBarcode
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.CircleHighlight
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceView

/**
 * Restyles the circle of a tracked barcode that the view already shows; a barcode without one is
 * skipped.
 */
internal class CircleHighlightApplier(
    private val view: BarcodeSequenceView
) : (Int, SequencedTrackedBarcode) -> Unit {

    override fun invoke(identifier: Int, barcode: SequencedTrackedBarcode) {
        // The highlight is looked up by the barcode's identifier key. If none is found, or it is
        // not a circle, the call ends.
        val highlight = view.augmentationManager.getHighlight(barcode.getIdentifierKey()) as? CircleHighlight ?: return
        // The recording state is read at each call, so the style follows it.
        SequenceHighlightStyler.styleBarcodeHighlight(
            view.settings,
            highlight,
            SequencedTrackedBarcodeItem(barcode),
            view.isRecording
        )
    }
}
