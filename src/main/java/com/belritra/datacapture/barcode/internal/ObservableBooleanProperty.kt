package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Observable Boolean property that notifies [InfoAnnotationBodyComponent] only when the
 * new value differs from the old one.
 */
internal class ObservableBooleanProperty(
    initialValue: Boolean,
    private val component: InfoAnnotationBodyComponent
) : ObservableProperty<Boolean>(initialValue) {

    /**
     * Writing the same value again does not notify, which avoids redundant refreshes.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) {
            component.invokeListener()
        }
    }
}
