package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * The shape of a held-back item's highlight: its location in the view, grown to the least size.
 */
internal class PickDrawDataFactory(
    private val quadrilateralMapper: (Quadrilateral) -> Quadrilateral,
    val drawSettings: FilterHighlightConfig,
) {
    /**
     * The location ignoring license is mapped to view coordinates first, so the minimum size
     * applies in view units.
     */
    fun create(track: TrackedObject): QuadrilateralPath =
        QuadrilateralPath(quadrilateralMapper(track.locationIgnoringLicense).enforceMinSize(drawSettings.minSize))
}
