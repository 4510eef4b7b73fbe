/*
 * A tap handler for annotations of augmented items that does nothing, shared as one instance.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.AnnotationAugmentation

/**
 * Ignores taps on annotations.
 */
internal class DefaultOnAnnotationOrElementTap : (AugmentedItem, AnnotationAugmentation) -> Unit {

    override fun invoke(track: AugmentedItem, annotation: AnnotationAugmentation) {}

    companion object {
        /**
         * Callers can reuse this one rather than make a new handler.
         */
        val instance = DefaultOnAnnotationOrElementTap()
    }
}
