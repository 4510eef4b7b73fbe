/*
 * Picks a count icon in three steps. A cluster with no barcode that deviates gets the deviation
 * icon at once. Otherwise the view's listener is asked for the state's icon, but only when a
 * barcode, a view and a listener all exist. If that gives null, the default icon for the state is
 * used.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.ui.icon.BarcodeCountIcon
import com.belritra.datacapture.barcode.count.ui.icon.DefaultBarcodeCountIcons
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.core.data.ClusterExpectationStatus

/**
 * The icon of a counted barcode: the one the view's listener gives for its state, else the
 * default one. Without a barcode, a deviating cluster gets the deviation icon.
 */
internal class CountIconHandler(private val overlay: BarcodeCountBasicOverlay) {

    fun getIcon(
        barcode: TrackedBarcode?,
        state: BarcodeBrushState,
        expectationStatus: ClusterExpectationStatus
    ): BarcodeCountIcon? {
        // A null barcode with any other status skips the listener and gets the state's default
        // icon.
        if (barcode == null && expectationStatus == ClusterExpectationStatus.DEVIATES) {
            return DefaultBarcodeCountIcons.deviated
        }
        val view = overlay.view
        val listener = view?.listener
        val icon = if (barcode != null && view != null && listener != null) {
            when (state) {
                BarcodeBrushState.Recognized -> listener.iconForRecognizedBarcode(view, barcode)
                BarcodeBrushState.NotInList -> listener.iconForRecognizedBarcodeNotInList(view, barcode)
                BarcodeBrushState.Accepted -> listener.iconForAcceptedBarcode(view, barcode)
                BarcodeBrushState.Rejected -> listener.iconForRejectedBarcode(view, barcode)
                BarcodeBrushState.FilteredOut -> null
            }
        } else {
            null
        }
        // Example: a rejected barcode whose listener returns null gets the default rejected icon.
        return icon ?: when (state) {
            BarcodeBrushState.Recognized -> DefaultBarcodeCountIcons.recognized
            BarcodeBrushState.NotInList -> DefaultBarcodeCountIcons.notInList
            BarcodeBrushState.Accepted -> DefaultBarcodeCountIcons.accepted
            BarcodeBrushState.Rejected -> DefaultBarcodeCountIcons.rejected
            // A filtered barcode gets no icon on either path, so the result is null.
            BarcodeBrushState.FilteredOut -> null
        }
    }
}
