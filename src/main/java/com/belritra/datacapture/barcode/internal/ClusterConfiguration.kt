package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.core.ui.style.Brush

/**
 * How the highlight of a counted barcode, or of a cluster (no [barcode]), is drawn: its brush,
 * indicator icon and marker. The overlay presenter builds it; the highlight reads it under the
 * names below the constructor.
 */
internal data class ClusterConfiguration(
    val style: NativeBarcodeCountBasicOverlayStyle,
    val itemBarcodeStatus: BarcodeBrushState,
    val colorScheme: NativeBarcodeCountBasicOverlayColorScheme,
    val barcodes: String?,
    val brush: Brush?,
    val icon: BelritraIcon?,
    val belritraIconBrush: Brush?,
    val overlayMarker: OverlayMarker,
    val showScanningRoi: Boolean,
    val iconClusterScale: Float,
    val animatePinch: Boolean,
    val barcode: TrackedBarcode?,
) {
    /** Fills the quad. */
    val highlightBrush: Brush? get() = brush

    /** Colours the dot. */
    val dotBrush: Brush? get() = belritraIconBrush

    /**
     * Every brush state maps to exactly one status. The when is an expression, so a new brush
     * state will not compile until it is mapped here.
     */
    val status: BarcodeOverlayStatus
        get() = when (itemBarcodeStatus) {
            BarcodeBrushState.Recognized -> BarcodeOverlayStatus.SCANNED
            BarcodeBrushState.NotInList -> BarcodeOverlayStatus.NOT_IN_LIST
            BarcodeBrushState.Accepted -> BarcodeOverlayStatus.ACCEPTED
            BarcodeBrushState.Rejected -> BarcodeOverlayStatus.REJECTED
            BarcodeBrushState.FilteredOut -> BarcodeOverlayStatus.FILTERED
        }

    /**
     * Only the marker's highlight form is exposed, not the overlay marker itself.
     */
    val marker: HighlightMarker get() = overlayMarker.highlightMarker

    /**
     * The data string is passed on as is, null included.
     */
    val barcodeData: String? get() = barcodes

    /** The quad is drawn when barcodes are clustered. */
    val showQuad: Boolean get() = showScanningRoi

    val quadScale: Float get() = iconClusterScale

    /** A cluster's highlight has a button that dissolves the cluster. */
    val showCloseButton: Boolean get() = barcode == null
}
