/*
 * Forwards a visibility flag to the annotation's updateBodyComponent, together with the body
 * component and its index captured at construction.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent

internal class InfoAnnotationVisibilityHandler(
    private val index: Int,
    private val annotation: InfoAnnotation,
    private val component: InfoAnnotationBodyComponent
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        with(annotation) {
            updateBodyComponent(it, index, component)
        }
    }
}
