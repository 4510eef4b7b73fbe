package com.belritra.datacapture.barcode.internal

import android.content.Context
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight

/**
 * Groups what highlight views need: requestors, location mapping, and separate view pools for
 * highlights and annotations.
 */
internal class HighlightViewConfig(
    val context: Context,
    val highlightRequestor: (AugmentationCallback2, (Highlight?) -> Unit) -> Unit,
    val annotationRequestor: (AugmentationCallback2, (Annotation?) -> Unit) -> Unit,
    val quadrilateralMapper: LocationMapperReference,
    val highlightViewPool: ViewPool,
    val annotationViewPool: ViewPool
)
