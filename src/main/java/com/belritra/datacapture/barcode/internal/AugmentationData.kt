package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.AnnotationAugmentation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * Holds both locations of a tracked barcode; each augmentation picks one on its own.
 */
data class AugmentationData internal constructor(
    val locationIgnoringLicense: Quadrilateral,
    val locationConsideringLicense: Quadrilateral,
    val track: AugmentedItem,
    val highlightData: HighlightAugmentation? = null,
    val annotationData: AnnotationAugmentation? = null
) {
    /**
     * The license-ignoring location is used only when the highlight exists and asks for it; a null
     * highlight falls back to the license-considering one.
     */
    fun getHighlightLocation(): Quadrilateral = if (highlightData?.highlightIgnoresLicense() == true) {
        locationIgnoringLicense
    } else {
        locationConsideringLicense
    }

    /**
     * Same rule for the annotation, decided apart from the highlight.
     */
    fun getAnnotationLocation(): Quadrilateral = if (annotationData?.annotationIgnoresLicense() == true) {
        locationIgnoringLicense
    } else {
        locationConsideringLicense
    }

}
