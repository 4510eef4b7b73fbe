package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.contains

/**
 * Tap filter for one highlight layer: true lets the tap through, false blocks it.
 */
internal class HighlightLayerStatusIconTapFilter(
    private val layer: BarcodePickHighlightLayer
) : (Point, Int) -> Boolean {

    // The tap is allowed only if no item drawn after this one covers the point.
    override fun invoke(point: Point, trackingId: Int): Boolean {
        // If the id is missing this is -1, so every drawn item counts as later and can block the
        // tap.
        val offset = layer.drawingData.keys.indexOf(trackingId)

        // Relies on drawingData values iterating in the same order as its keys, which is the draw
        // order.
        val overlappingHighlightItems = layer.drawingData.values
            .filterIndexed { index, v -> index > offset && v.bounds.contains(point) }
            .toList()

        // The last drawn item has nothing after it, so taps on it are never blocked.
        return overlappingHighlightItems.isEmpty()
    }
}
