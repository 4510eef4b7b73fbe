/*
 * Delegated CharSequence? property that starts at null and notifies an InfoAnnotationBodyComponent
 * when its value changes.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class InfoTextObservableProperty(private val component: InfoAnnotationBodyComponent) :
    ObservableProperty<CharSequence?>(null) {

    override fun afterChange(property: KProperty<*>, oldValue: CharSequence?, newValue: CharSequence?) {
        // Values are compared with equals, so setting "A" over "A" sends nothing, while going from
        // null to "A" calls onTextChanged once.
        if (oldValue != newValue) {
            component.onTextChanged()
        }
    }
}
