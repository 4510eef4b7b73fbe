/*
 * Tests whether a point lies inside the first item's tap-area quadrilateral; the second item is
 * ignored, and a null item, tap area or quadrilateral gives false.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.internal.sdk.common.geometry.contains

internal object QuadrilateralContainsLocation : (HighlightItem?, HighlightItem?, Point) -> Boolean {

    override fun invoke(
        first: HighlightItem?,
        second: HighlightItem?,
        location: Point
    ) = first?.tapArea?.quadrilateral?.contains(location) ?: false
}
