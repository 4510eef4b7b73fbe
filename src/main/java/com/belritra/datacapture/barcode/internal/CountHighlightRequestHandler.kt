/*
 * Chooses a highlight for each augmented item by its kind and hands it to the callback in the same
 * call. Barcodes and clusters reuse their own configuration. A filtered barcode gets a
 * configuration built here from the presenter's style and colour scheme: no icon, a hidden marker,
 * no quad, and the filter brush used for both the fill and the dot.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight

/**
 * Gives each counted barcode and cluster its count highlight, drawn as its configuration says; a
 * filtered barcode gets one in its filter brush.
 */
internal class CountHighlightRequestHandler(
    private val presenter: BarcodeCountOverlayPresenter
) : (BarcodeCountAugmentedItem, (Highlight?) -> Unit) -> Unit {

    override fun invoke(item: BarcodeCountAugmentedItem, callback: (Highlight?) -> Unit) {
        val highlight = when (item) {
            is LocatableBarcode -> CountHighlight(item.configuration)
            is ClusterLocatable -> CountHighlight(item.configuration).apply {
                // Lets the highlight reach the overlay that edits this cluster.
                clusterSource = ClusterHighlightSource(presenter.popupPresenter.overlay, item)
            }
            is FilteredBarcode -> CountHighlight(
                ClusterConfiguration(
                    style = presenter.style,
                    itemBarcodeStatus = BarcodeBrushState.FilteredOut,
                    colorScheme = presenter.colorScheme,
                    barcodes = item.text,
                    brush = item.style,
                    icon = null,
                    belritraIconBrush = item.style,
                    overlayMarker = HiddenOverlayMarker,
                    showScanningRoi = false,
                    iconClusterScale = 1f,
                    animatePinch = false,
                    barcode = item.trackedBarcode
                )
            )
            else -> null
        }
        // Also called for an item of any other kind, with null.
        callback(highlight)
    }
}
