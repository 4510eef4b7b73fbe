/*
 * A mutable property reference bound to one InfoAnnotation's listener. get reads the listener and
 * set writes it after a cast, so a value that is neither null nor an InfoAnnotationTapListener
 * throws ClassCastException.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class InfoAnnotationListenerProperty(
    annotation: InfoAnnotation
) : MutablePropertyReference0Impl(
    annotation,
    InfoAnnotation::class.java,
    "listener",
    "getListener()Lcom/belritra/datacapture/barcode/internal/InfoAnnotationTapListener;",
    0
) {
    override fun get(): Any? = (receiver as InfoAnnotation).listener

    override fun set(value: Any?) {
        (receiver as InfoAnnotation).listener = value as InfoAnnotationTapListener?
    }
}
