/*
 * A property delegate for an Int that tells the body component's listener about assignments, so
 * observers hear of value updates without polling.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class BodyComponentObserver(
    initialValue: Int,
    private val bodyComponent: InfoAnnotationBodyComponent,
) : ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        // Reassigning the same value, for example 3 to 3, is ignored; 3 to 4 notifies.
        if (oldValue != newValue) {
            bodyComponent.invokeListener()
        }
    }
}
