/*
 * Builds a closed Android Path from a Quadrilateral's corners and hands both the corners and the
 * path to QuadrilateralPathHolder.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Path
import com.belritra.datacapture.core.common.geometry.Quadrilateral

internal class QuadrilateralPath(coordinates: Quadrilateral) : QuadrilateralPathHolder(
    coordinates,
    coordinates.createQuadrilateralPath(),
)

/**
 * Visits the corners in order top-left, top-right, bottom-right, bottom-left, so the outline never
 * crosses itself; close() adds the final edge back to top-left.
 */
private fun Quadrilateral.createQuadrilateralPath(): Path {
    return Path().apply {
        moveTo(topLeft.x, topLeft.y)
        lineTo(topRight.x, topRight.y)
        lineTo(bottomRight.x, bottomRight.y)
        lineTo(bottomLeft.x, bottomLeft.y)
        close()
    }
}
