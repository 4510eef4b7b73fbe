/*
 * A mutable property reference bound to a popover annotation's listener, so it can be read and
 * written through the property reference API. get returns the current listener. set casts the
 * value to a nullable PopoverEventListener, so any other non-null type throws a
 * ClassCastException.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PopoverListenerProperty(annotation: PopoverAnnotation) : MutablePropertyReference0Impl(
    annotation,
    PopoverAnnotation::class.java,
    "listener",
    "getListener()Lcom/belritra/datacapture/barcode/internal/PopoverEventListener;",
    0
) {
    override fun get(): Any? =
        (receiver as PopoverAnnotation).listener

    override fun set(value: Any?) {
        (receiver as PopoverAnnotation).listener = value as PopoverEventListener?
    }
}
