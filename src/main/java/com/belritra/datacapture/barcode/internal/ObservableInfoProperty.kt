/*
 * Holds an annotation anchor as a delegated property. Whenever the stored value actually changes,
 * it runs the shared reset action on the annotation's view on the main thread.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ObservableInfoProperty(
    property: AnnotationAnchor,
    private val annotation: InfoAnnotation,
) : ObservableProperty<AnnotationAnchor>(property) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: AnnotationAnchor,
        newValue: AnnotationAnchor
    ) {
        // Reassigning an equal anchor does nothing, and a null annotationView skips the reset.
        if (oldValue != newValue) {
            annotation.annotationView?.runOnMainThread(ViewResetAction.instance)
        }
    }
}
