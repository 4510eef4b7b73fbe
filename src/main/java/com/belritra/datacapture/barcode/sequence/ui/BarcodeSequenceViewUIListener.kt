/*
 * Receives callbacks from a BarcodeSequenceView about state changes and button taps. Every method
 * has an empty default body, so implementers override only the events they need.
 */
package com.belritra.datacapture.barcode.sequence.ui

import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceState
import com.belritra.datacapture.barcode.sequence.data.SequencedShelfModule

interface BarcodeSequenceViewUIListener {

    fun onStateChanged(
        barcodeSequenceView: BarcodeSequenceView,
        state: BarcodeSequenceState
    ) { }

    /**
     * The shelf module may be null, so handlers must cope with a tap that has no module attached.
     */
    fun onNextButtonTapped(
        barcodeSequenceView: BarcodeSequenceView,
        sequencedShelfModule: SequencedShelfModule?
    ) { }

    fun onViewListButtonTapped(
        barcodeSequenceView: BarcodeSequenceView,
        sequencedShelfModule: SequencedShelfModule?
    ) { }
}
