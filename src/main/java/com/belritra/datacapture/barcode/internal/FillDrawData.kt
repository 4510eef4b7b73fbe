package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * A filled dot that fills the quadrilateral, with the item's icon in it.
 */
internal class FillDrawData(quadrilateral: Quadrilateral) : QuadrilateralPathHolder(quadrilateral, android.graphics.Path())
