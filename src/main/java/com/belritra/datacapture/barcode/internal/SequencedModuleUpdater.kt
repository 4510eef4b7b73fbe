/*
 * Reports the captured shelf module, which may be null, to the presenter of the sequence view
 * given at construction; the view passed at invocation is not used.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.sequence.data.SequencedShelfModule
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceView

internal class SequencedModuleUpdater(
    private val sequenceView: BarcodeSequenceView,
    private val shelfModule: SequencedShelfModule?
) : (BarcodeSequenceView) -> Unit {
    override fun invoke(view: BarcodeSequenceView) {
        sequenceView.presenter.onShelfSequencedModuleUpdated(shelfModule)
    }
}
