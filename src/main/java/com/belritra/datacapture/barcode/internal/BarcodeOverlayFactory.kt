package com.belritra.datacapture.barcode.internal

import android.content.Context

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.AnnotationAugmentation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation

internal object BarcodeOverlayFactory {
    /**
     * Highlights and annotations each get their own pool of 10 reusable views; the two tap
     * handlers fall back to shared defaults when omitted. The manager hands the callbacks back
     * only the items of type T it was given.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : AugmentedItem> create(
        context: Context,
        highlightRequestor: (T, (Highlight?) -> Unit) -> Unit,
        annotationRequestor: (T, (Annotation?) -> Unit) -> Unit,
        onHighlightTap: (T, HighlightAugmentation) -> Unit,
        onAnnotationOrElementTap: (T, AnnotationAugmentation) -> Unit = DefaultOnAnnotationOrElementTap.instance,
        onOverlayTap: () -> Boolean = DefaultOnOverlayTap.instance
    ) = OverlayAugmentationManager(
        context,
        highlightRequestor as (AugmentedItem, (Highlight?) -> Unit) -> Unit,
        annotationRequestor as (AugmentedItem, (Annotation?) -> Unit) -> Unit,
        onHighlightTap as (AugmentedItem, HighlightAugmentation) -> Unit,
        onAnnotationOrElementTap as (AugmentedItem, AnnotationAugmentation) -> Unit,
        BoundedViewPool(10),
        BoundedViewPool(10),
        onOverlayTap
    )

    /**
     * The manager of the sequence view's items, its callbacks given as [create] takes them.
     */
    fun <T : AugmentedItem> create(
        context: Context,
        overlayViewCallback: (T, (Highlight?) -> Unit) -> Unit,
        annotationViewCallback: (T, (Annotation?) -> Unit) -> Unit,
        barcodeOverlayTapCallback: (T, HighlightAugmentation) -> Unit,
        trayOverlayTapCallback: (T, AnnotationAugmentation) -> Unit
    ): AugmentationManagerImpl<T> = AugmentationManagerImpl(
        create(
            context,
            highlightRequestor = overlayViewCallback,
            annotationRequestor = annotationViewCallback,
            onHighlightTap = barcodeOverlayTapCallback,
            onAnnotationOrElementTap = trayOverlayTapCallback
        )
    )
}
