package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation

/**
 * Collapses the annotation by setting it to not expanded.
 */
internal class InfoAnnotationHider(
    val annotation: InfoAnnotation
) : Function0<Unit> {
    override fun invoke() {
        annotation.setExpanded(false)
    }
}
