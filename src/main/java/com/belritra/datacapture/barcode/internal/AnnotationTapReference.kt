/*
 * Wraps an InfoAnnotation as a no-argument function that reports a tap to it on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation

internal class AnnotationTapReference(private val receiver: InfoAnnotation) :
    () -> Unit {
    override fun invoke() {
        receiver.annotationTapped()
    }
}
