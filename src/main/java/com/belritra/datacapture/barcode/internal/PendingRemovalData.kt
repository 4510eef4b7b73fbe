/*
 * Groups a removal timestamp, whether an annotation was showing, and the augmentation data it
 * applies to.
 */
package com.belritra.datacapture.barcode.internal

internal data class PendingRemovalData(
    val removeAtTimestamp: Long,
    val wasAnnotationShowing: Boolean,
    val augmentationData: AugmentationData,
)
