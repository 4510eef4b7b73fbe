package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Mutable property reference to an InfoAnnotation's listener. It lets the listener be read and
 * assigned through the KProperty0 API, with the annotation as bound receiver.
 */
internal class InfoListenerProperty(annotation: InfoAnnotation) : MutablePropertyReference0Impl(
    annotation,
    InfoAnnotation::class.java,
    "listener",
    "getListener()Lcom/belritra/datacapture/barcode/internal/InfoAnnotationTapListener;",
    0
) {
    override fun get(): Any? = (receiver as InfoAnnotation).listener

    /**
     * A value that is neither null nor an InfoAnnotationTapListener makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as InfoAnnotation).listener = value as InfoAnnotationTapListener?
    }
}
