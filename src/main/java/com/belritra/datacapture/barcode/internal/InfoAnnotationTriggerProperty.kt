/*
 * Exposes the annotationTrigger property of one InfoAnnotation as a mutable property reference, so
 * code can read or write it through get and set.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class InfoAnnotationTriggerProperty(annotation: InfoAnnotation) :
    MutablePropertyReference0Impl(
        annotation,
        InfoAnnotation::class.java,
        "annotationTrigger",
        "getAnnotationTrigger()Lcom/belritra/datacapture/barcode/internal/module/ui/augmentations/annotations/AnnotationTrigger;",
        0
    ) {
    override fun get(): Any? =
        (receiver as InfoAnnotation).annotationTrigger

    /**
     * The value is cast to a non-null AnnotationTrigger, so null or any other type throws before
     * the annotation is changed.
     */
    override fun set(value: Any?) {
        (receiver as InfoAnnotation).annotationTrigger = value as AnnotationTrigger
    }
}
