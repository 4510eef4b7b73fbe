/*
 * Picks one of three brush maps on BarcodeCountBrushHandlerImpl from the brush state and returns
 * the brush stored there for the barcode. It returns null when that map has no entry.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

/** Looks up the brush that matches the barcode's brush state. */
internal class BarcodeBrushSelector(
    private val state: BarcodeBrushState,
    private val brushes: BarcodeCountBrushHandlerImpl,
    private val barcode: TrackedBarcode,
) : (TrackedBarcode) -> Brush? {

    /**
     * Every lookup uses the globalId of the barcode given at construction. Any state other than
     * the four listed makes error() throw IllegalStateException.
     */
    private fun brushFor(trackedBarcode: TrackedBarcode): Brush? = when (state) {
        BarcodeBrushState.Recognized -> brushes.trackedBrushes[barcode.globalId]
        // Accepted and Rejected read the same selected-brush map, so both states give the same
        // brush for a barcode.
        BarcodeBrushState.Accepted, BarcodeBrushState.Rejected -> brushes.selectedBrushes[barcode.globalId]
        BarcodeBrushState.NotInList -> brushes.annotatedBrushes[barcode.globalId]
        else -> error("Unreachable $state")
    }

    override fun invoke(p1: TrackedBarcode): Brush? = brushFor(p1)
}
