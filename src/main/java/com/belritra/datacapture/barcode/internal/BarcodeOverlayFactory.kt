package com.belritra.datacapture.barcode.internal

import android.content.Context

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.common.geometry.PointWithUnit

internal object BarcodeOverlayFactory {
    /**
     * Highlights and annotations each get their own pool of 10 reusable views; the two tap
     * handlers fall back to shared defaults when omitted.
     */
    @JvmStatic
    fun create(
        context: Context,
        highlightRequestor: (TrackedBarcode, (BarcodeAugmentationController?) -> Unit) -> Unit,
        annotationRequestor: (TrackedBarcode, (AnnotationController?) -> Unit) -> Unit,
        onHighlightTap: (TrackedBarcode, (Pair<BarcodeAugmentation, PointWithUnit>?) -> Unit) -> Unit,
        onAnnotationOrElementTap: (TrackedBarcode, (AnnotationComponent?) -> Unit) -> Unit = DefaultOnAnnotationOrElementTap.instance,
        onOverlayTap: OverlayTapHandler = DefaultOnOverlayTap.instance
    ) = AugmentationManager2(
        context,
        highlightRequestor,
        annotationRequestor,
        onHighlightTap,
        onAnnotationOrElementTap,
        ViewPool2(10),
        ViewPool2(10),
        onOverlayTap
    )
}
