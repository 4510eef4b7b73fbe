/*
 * Holds a Boolean for an info annotation and refreshes that annotation's view when a write changes
 * the value, passing DefaultFlagsApplier to runOnMainThread on the view, which is skipped while
 * annotationView is null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class AnnotationRefreshProperty(
    initialValue: Boolean,
    private val annotation: InfoAnnotation
) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Assigning the current value again is skipped, so repeated equal writes cause no refresh.
        if (oldValue != newValue) {
            // Refresh the annotation's view, if it has been created
            annotation.annotationView?.runOnMainThread(DefaultFlagsApplier)
        }
    }
}
