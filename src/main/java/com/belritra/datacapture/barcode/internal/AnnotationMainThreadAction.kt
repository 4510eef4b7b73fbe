/*
 * Passes AnnotationCallback to runOnMainThread on the annotation's view, which comes from
 * InfoAnnotation.annotationView. Nothing happens when that view is null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread

internal class AnnotationMainThreadAction(private val annotation: InfoAnnotation) : () -> Unit {

    override fun invoke() {
        InfoAnnotation.annotationView(annotation)?.runOnMainThread(AnnotationCallback)
    }
}
