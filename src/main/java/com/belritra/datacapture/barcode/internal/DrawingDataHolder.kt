package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.internal.sdk.common.geometry.center
import com.belritra.datacapture.core.internal.sdk.common.geometry.contains
import com.belritra.datacapture.core.internal.sdk.extensions.distanceSquared

/**
 * Finds the tracked item a tap is for among the drawn highlights: of those whose tap area holds the
 * point, the one in the weightiest state, then the one closest to the point.
 */
internal class DrawingDataHolder(
    private val drawingData: Map<Int, BarcodePickOverlayData>
) : (Point) -> TrackedObject? {
    /**
     * Points data is hit-tested when present, else the bounding box. Items of weight zero or less
     * are never chosen. Sorting by distance first means maxByOrNull, which keeps the first of
     * equal weights, picks the closest among ties.
     */
    override fun invoke(point: Point): TrackedObject? = drawingData.values
        .filter { (it.pointsData ?: it.boundingBoxData).quadrilateral.contains(point) && it.pickState.pickWeight() > 0f }
        .sortedBy { it.drawData.quadrilateral.center.distanceSquared(point) }
        .maxByOrNull { it.pickState.pickWeight() }
        ?.trackedObject
}
