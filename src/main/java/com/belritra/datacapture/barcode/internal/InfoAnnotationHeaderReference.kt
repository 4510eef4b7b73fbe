/*
 * Exposes the header property of one InfoAnnotation as a mutable property reference, with that
 * annotation as its bound receiver.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationHeader
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class InfoAnnotationHeaderReference(annotation: InfoAnnotation) :
    MutablePropertyReference0Impl(
        annotation,
        InfoAnnotation::class.java,
        "header",
        "getHeader()Lcom/belritra/datacapture/barcode/internal/module/ui/augmentations/" +
            "annotations/info/InfoAnnotationHeader;",
        0
    ) {
    /**
     * Reads the header from the bound annotation on each call, so later changes to the annotation
     * are seen.
     */
    override fun get(): Any? {
        return (receiver as InfoAnnotation).header
    }

    /**
     * The value must be an InfoAnnotationHeader; any other value, including null, makes the cast
     * throw.
     */
    override fun set(value: Any?) {
        (receiver as InfoAnnotation).header = value as InfoAnnotationHeader
    }
}
