/*
 * Creates a PickHighlight from a tracked object's identifier, its locationIgnoringLicense mapped
 * through the quadrilateral mapper and passed to enforceMinSize with minSize, and the given pick
 * state.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.core.common.geometry.Size2

internal class PickHighlightProvider(
    private val quadrilateralMapper: QuadrilateralMapper,
    private val minSize: Size2
) :
    HighlightProvider {

    /**
     * The nullable state argument is not read; only pickState goes into the highlight.
     */
    override fun createHighlight(track: TrackedObject, pickState: BarcodePickState, state: BarcodePickState?) =
        PickHighlight(
            track.identifier,
            quadrilateralMapper.invoke(track.locationIgnoringLicense).enforceMinSize(minSize),
            pickState
        )

}
