package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * Where the highlight a status icon belongs to is, in view pixels.
 */
interface StatusIconDrawData {
    /**
     * Given as four corners, so a rotated highlight keeps its shape.
     */
    val location: Quadrilateral
}
