package com.belritra.datacapture.barcode.internal

import android.content.Context
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * Groups what highlight views need: requestors, location mapping, and separate view pools for
 * highlights and annotations.
 */
internal class HighlightViewConfig(
    val context: Context,
    val highlightRequestor: (TrackedBarcode, (quad: Quadrilateral) -> Unit) -> Unit,
    val annotationRequestor: (TrackedBarcode, Callback) -> Unit,
    val quadrilateralMapper: LocationMapperReference,
    val highlightViewPool: ViewPool,
    val annotationViewPool: ViewPool
)
