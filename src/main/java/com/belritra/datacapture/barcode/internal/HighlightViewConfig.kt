/*
 * Bundles a context, two requestors that each answer for an AugmentedItem through a callback that
 * may receive null, a location mapper reference, and separate view pools for highlights and
 * annotations.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight

internal class HighlightViewConfig(
    val context: Context,
    val highlightRequestor: (AugmentedItem, (Highlight?) -> Unit) -> Unit,
    val annotationRequestor: (AugmentedItem, (Annotation?) -> Unit) -> Unit,
    val quadrilateralMapper: LocationMapperReference,
    val highlightViewPool: ViewPool,
    val annotationViewPool: ViewPool
)
