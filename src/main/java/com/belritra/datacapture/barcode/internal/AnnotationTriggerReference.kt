/*
 * Exposes the annotationTrigger property of one PopoverAnnotation as a bound mutable property
 * reference, so it can be read and written through KMutableProperty0.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class AnnotationTriggerReference(
    annotation: PopoverAnnotation
) : MutablePropertyReference0Impl(
    annotation,
    PopoverAnnotation::class.java,
    "annotationTrigger",
    "getAnnotationTrigger()Lcom/belritra/datacapture/barcode/internal/" +
            "module/ui/augmentations/annotations/AnnotationTrigger;",
    0
) {
    override fun get(): Any? = (receiver as PopoverAnnotation).annotationTrigger

    /**
     * The cast to the non-null AnnotationTrigger type throws on null or on a value of any other
     * type.
     */
    override fun set(value: Any?) {
        (receiver as PopoverAnnotation).annotationTrigger = value as AnnotationTrigger
    }
}
