package com.belritra.datacapture.barcode.selection.capture

import com.belritra.datacapture.core.data.FrameData

/**
 * Hears of the barcodes a barcode selection selects, and of its session after each frame.
 */
interface BarcodeSelectionListener {

    /**
     * Does nothing by default; addListener calls it once for each newly added listener.
     */
    fun onObservationStarted(barcodeSelection: BarcodeSelection) {}

    /**
     * Does nothing by default, so only onSelectionUpdated must be overridden.
     */
    fun onObservationStopped(barcodeSelection: BarcodeSelection) {}

    /**
     * Called when a frame selected barcodes, on the thread that processed it.
     */
    fun onSelectionUpdated(
        barcodeSelection: BarcodeSelection,
        session: BarcodeSelectionSession,
        data: FrameData?
    )

    /**
     * Called after each frame, on the thread that processed it.
     */
    fun onSessionUpdated(
        barcodeSelection: BarcodeSelection,
        session: BarcodeSelectionSession,
        data: FrameData?
    ) {}
}
