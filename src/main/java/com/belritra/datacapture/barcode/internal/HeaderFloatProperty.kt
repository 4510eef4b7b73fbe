/*
 * Float property that notifies the header's listener after an assignment changes its value.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationHeader
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class HeaderFloatProperty(
    value: Float,
    private val header: InfoAnnotationHeader,
) : ObservableProperty<Float>(value) {

    override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
        // Assigning the same value again fires nothing. With no listener set, changes go
        // unreported.
        if (oldValue != newValue) {
            header.listener?.invoke()
        }
    }
}
