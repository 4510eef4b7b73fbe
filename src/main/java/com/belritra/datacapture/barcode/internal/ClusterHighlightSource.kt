package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay

/**
 * The cluster a highlight shows, and the overlay whose engine edits it.
 */
internal class ClusterHighlightSource(
    val overlay: BarcodeCountBasicOverlay,
    val item: BarcodeCountAugmentedItem
)
