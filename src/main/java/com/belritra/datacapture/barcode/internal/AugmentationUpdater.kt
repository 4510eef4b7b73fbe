/*
 * Refreshes the highlights over a barcode sequence view from the current session. It first applies
 * a circle highlighter to every sequenced tracked barcode. It then restyles the tag highlight
 * stored under each tray location key. The invoked argument is not read, so all work goes through
 * the view and session given at construction.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSession
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceView

class AugmentationUpdater(
    val view: BarcodeSequenceView,
    val session: BarcodeSequenceSession
) : Function1<BarcodeSequenceView, Unit> {
    override fun invoke(it: BarcodeSequenceView) {
        // A new applier is built on each invocation.
        val sequenceBarcodeHighlighter =
            CircleHighlightApplier(view)

        session.getSequencedTrackedBarcodes().forEach { key, value ->
            sequenceBarcodeHighlighter(key, value)
        }

        // Each midpoint's index is used only to form its tray key. Keys with no tag highlight are
        // skipped.
        session.getTrackedTrays().forEach { tray ->
            tray.getLocationMidpoints().forEachIndexed { index, _ ->
                val highlight = view.augmentationManager
                    .getHighlight(
                        tray.getTrayKey(index)
                    ) as TagHighlight?
                highlight?.let {
                    // The last argument is true whenever the view is not recording.
                    BarcodeSequenceHighlightHelper.applyTagHighlight(
                        view.settings,
                        highlight,
                        !view.isRecording
                    )
                }
            }
        }
    }
}
