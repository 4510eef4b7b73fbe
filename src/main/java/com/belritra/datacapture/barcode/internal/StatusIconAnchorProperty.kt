/*
 * Mutable property reference bound to a StatusIconAnnotation's anchor. It lets the anchor be read
 * and assigned through the KProperty0 API, with the annotation as receiver.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.StatusIconAnnotation
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class StatusIconAnchorProperty(annotation: StatusIconAnnotation) : MutablePropertyReference0Impl(
    annotation,
    StatusIconAnnotation::class.java,
    "anchor",
    "getAnchor()Lcom/belritra/datacapture/barcode/internal/AnnotationPosition;",
    0
) {
    override fun get(): Any? = (receiver as StatusIconAnnotation).anchor

    /**
     * Any value that is not a non-null LabelPosition makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as StatusIconAnnotation).anchor = value as LabelPosition
    }
}
