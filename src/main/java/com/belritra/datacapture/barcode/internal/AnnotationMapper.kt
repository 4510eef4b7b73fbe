/*
 * Turns a public AR annotation into the internal Annotation type used by the augmentation layer.
 * It either unwraps the internal object that a known annotation class already carries or wraps any
 * other implementation.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotation
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArPopoverAnnotation
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArStatusIconAnnotation
import com.belritra.datacapture.barcode.ar.ui.annotations.responsive.BarcodeArResponsiveAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation

internal object AnnotationMapper {
    /**
     * Branches are tested top to bottom, so the first matching type wins. An annotation of none of
     * the four classes gets a new BarcodeArAnnotationWrapper on every call, so two calls with it
     * give two distinct wrappers.
     */
    @JvmStatic
    fun toAnnotation(annotation: BarcodeArAnnotation): Annotation = when (annotation) {
        is BarcodeArInfoAnnotation -> annotation.infoAnnotation
        is BarcodeArPopoverAnnotation -> annotation.popoverAnnotation
        is BarcodeArStatusIconAnnotation -> annotation.statusIconAnnotation
        is BarcodeArResponsiveAnnotation -> annotation.responsiveAnnotation
        else -> BarcodeArAnnotationWrapper(annotation)
    }
}
