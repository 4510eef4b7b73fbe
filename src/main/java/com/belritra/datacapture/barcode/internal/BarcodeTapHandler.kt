package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountNotInListStatus
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay

/**
 * Tells the view's listener which kind of barcode was tapped: filtered out, recognized, or not in
 * the list and then recognized, accepted or rejected.
 */
internal class BarcodeTapHandler(private val overlay: BarcodeCountBasicOverlay) :
    (TrackedBarcode, ScanState, ListMode, NativeBarcodeCountNotInListStatus) -> Unit {

    override fun invoke(
        barcode: TrackedBarcode,
        state: ScanState,
        listMode: ListMode,
        status: NativeBarcodeCountNotInListStatus
    ) {
        // With no view, nothing happens, not even selection.
        val view = overlay.view ?: return
        // Only a not-in-list barcode without status is selected; accepted, rejected and
        // filtered-out ones are not.
        if (state != ScanState.FILTERED_OUT && listMode == ListMode.NOT_IN_LIST &&
            status == NativeBarcodeCountNotInListStatus.NONE
        ) {
            // Selected, the barcode gets the popover that accepts or rejects it.
            view.barcodeIndicatorPresenter.selectIndicator(barcode, view.augmentationManager)
        }
        // Selection above happens even when no listener is set.
        val listener = view.listener ?: return
        // Filtered out is checked first, so a filtered barcode never reaches the list checks.
        when {
            state == ScanState.FILTERED_OUT -> listener.onFilteredBarcodeTapped(view, barcode)
            // In any other list mode the not-in-list status is ignored.
            listMode != ListMode.NOT_IN_LIST -> listener.onRecognizedBarcodeTapped(view, barcode)
            else -> when (status) {
                NativeBarcodeCountNotInListStatus.NONE -> listener.onRecognizedBarcodeNotInListTapped(view, barcode)
                NativeBarcodeCountNotInListStatus.ACCEPTED -> listener.onAcceptedBarcodeTapped(view, barcode)
                NativeBarcodeCountNotInListStatus.REJECTED -> listener.onRejectedBarcodeTapped(view, barcode)
            }
        }
    }
}
