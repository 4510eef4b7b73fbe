/*
 * A Float delegate that calls invokeListener on its InfoAnnotationBodyComponent after each
 * assignment that changes the value; assigning an equal value notifies nothing.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class InfoAnnotationFloatProperty(
    initialValue: Float,
    private val bodyComponent: InfoAnnotationBodyComponent
) : ObservableProperty<Float>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
        if (oldValue != newValue) {
            bodyComponent.invokeListener()
        }
    }
}
