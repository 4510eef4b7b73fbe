package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * A small plain dot at the centre of the quadrilateral.
 */
internal class DotDrawData(quadrilateral: Quadrilateral) : QuadrilateralPathHolder(quadrilateral, android.graphics.Path())
