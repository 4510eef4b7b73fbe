/*
 * Property delegate for a footer height that calls the footer's listener after an assignment
 * changes the value, so assigning 12f twice in a row triggers only one call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationFooter
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class FooterHeightProperty(
    value: Float,
    private val footer: InfoAnnotationFooter
) : ObservableProperty<Float>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
        if (oldValue != newValue) footer.invokeListener()
    }
}
