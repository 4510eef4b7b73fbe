/*
 * Property delegate that reconfigures an info annotation's view whenever the stored
 * AnnotationWidth changes.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class InfoAnnotationObserver(
    initialValue: AnnotationWidth,
    private val annotation: InfoAnnotation
) : ObservableProperty<AnnotationWidth>(initialValue) {

    /**
     * Runs after the new value is stored.
     */
    override fun afterChange(
        property: KProperty<*>,
        oldValue: AnnotationWidth,
        newValue: AnnotationWidth
    ) {
        // Setting an equal value posts nothing; a real change posts ViewConfigurer to the view's
        // main thread.
        if (oldValue != newValue) {
            // With no view nothing runs.
            annotation.annotationView?.runOnMainThread(ViewConfigurer)
        }
    }
}
