/*
 * Backs an Int color as an observable delegate that notifies its InfoAnnotationBodyComponent after
 * an assignment, but only when the value actually changed.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class InfoAnnotationBodyColorProperty(
    initialValue: Int,
    private val component: InfoAnnotationBodyComponent
) : ObservableProperty<Int>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        // Assigning a value equal to the current one skips the listener.
        if (oldValue != newValue) {
            component.invokeListener()
        }
    }
}
