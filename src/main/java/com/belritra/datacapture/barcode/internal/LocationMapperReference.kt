/*
 * Maps a frame quadrilateral into view coordinates through the receiver's DataCaptureView. The
 * input comes back unchanged when that view is null or the mapping yields null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.geometry.Quadrilateral

internal class LocationMapperReference(
    private val receiver: ExpandableTouchView
) : (Quadrilateral) -> Quadrilateral {

    override fun invoke(quad: Quadrilateral): Quadrilateral {
        return receiver.dataCaptureView?.mapFrameQuadrilateralToView(quad) ?: quad
    }
}
