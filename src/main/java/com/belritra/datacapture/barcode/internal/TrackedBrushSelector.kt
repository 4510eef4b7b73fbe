package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

/** Picks the overlay brush for a barcode that is not in the list, based on its state. */
internal class TrackedBrushSelector(
    private val state: BarcodeBrushState,
    private val presenter: BarcodeCountBrushHandlerImpl
) : (TrackedBarcode) -> Brush? {
    override fun invoke(barcode: TrackedBarcode): Brush? {
        // Only the three handled states are valid here; any other state fails loudly.
        return when (state) {
            BarcodeBrushState.Accepted -> presenter.delegate.brushForAcceptedBarcodeNotInList(barcode)
            BarcodeBrushState.Rejected -> presenter.delegate.brushForRejectedBarcodeNotInList(barcode)
            BarcodeBrushState.NotInList -> presenter.delegate.brushForTrackedBarcodeNotInList(barcode)
            else -> error("Unreachable $state")
        }
    }
}
