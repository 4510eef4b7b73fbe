/*
 * Exposes a popover annotation's anchor as a mutable property reference with no arguments. Both
 * get and set act directly on the annotation held as the receiver.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PopoverAnchorProperty(
    annotation: PopoverAnnotation
) : MutablePropertyReference0Impl(
    annotation,
    PopoverAnnotation::class.java,
    "anchor",
    "getAnchor()Lcom/belritra/datacapture/barcode/internal/module/ui/augmentations/annotations/popover/PopoverAnnotationAnchor;",
    0
) {
    override fun get(): Any? = (receiver as PopoverAnnotation).anchor

    /**
     * A value that is not an AnnotationPosition fails the cast and throws before the anchor
     * changes.
     */
    override fun set(anchor: Any?) {
        (receiver as PopoverAnnotation).anchor = anchor as AnnotationPosition
    }
}
