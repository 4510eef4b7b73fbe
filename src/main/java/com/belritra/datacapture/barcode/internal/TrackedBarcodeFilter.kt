/*
 * Predicate that tells whether the barcode given at construction has its globalId among the keys
 * of the brush map for its state. Accepted and Rejected use selectedBrushes, and NotInList uses
 * annotatedBrushes.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

internal class TrackedBarcodeFilter(
    private val state: BarcodeBrushState,
    private val owner: BarcodeCountBrushHandlerImpl,
    private val barcode: TrackedBarcode
) : (TrackedBarcode) -> Boolean {

    override fun invoke(
        p1: TrackedBarcode
    ): Boolean {
        return when (state) {
            BarcodeBrushState.Accepted -> owner.selectedBrushes
            BarcodeBrushState.Rejected -> owner.selectedBrushes
            BarcodeBrushState.NotInList -> owner.annotatedBrushes
            else -> throw IllegalStateException("Unreachable $state")
        }.containsKey(barcode.globalId)
    }
}
