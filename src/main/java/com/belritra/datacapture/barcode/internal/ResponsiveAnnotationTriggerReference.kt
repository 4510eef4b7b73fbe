/*
 * Bound, mutable reference to a ResponsiveAnnotation's annotationTrigger. It can be used wherever
 * a MutablePropertyReference0Impl is taken, such as EnumPropertyDelegate.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.ResponsiveAnnotation
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ResponsiveAnnotationTriggerReference(
    receiver: ResponsiveAnnotation,
) : MutablePropertyReference0Impl(
    receiver,
    ResponsiveAnnotation::class.java,
    "annotationTrigger",
    "getAnnotationTrigger()Lcom/belritra/datacapture/barcode/internal/AnnotationTrigger;",
    0,
) {
    override fun get(): Any? {
        return (receiver as ResponsiveAnnotation).annotationTrigger
    }

    /**
     * Throws if value is null or is not an AnnotationTrigger.
     */
    override fun set(value: Any?) {
        (receiver as ResponsiveAnnotation).annotationTrigger = value as AnnotationTrigger
    }

}
