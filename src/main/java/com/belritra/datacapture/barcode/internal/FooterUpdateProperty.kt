/*
 * An observable Int that tells the info annotation footer to invoke its listener. It does so only
 * when a write actually changes the value, so repeating the same value triggers nothing.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationFooter
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FooterUpdateProperty(
    initialValue: Int,
    val footer: InfoAnnotationFooter
) : ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        if (oldValue != newValue) {
            footer.invokeListener()
        }
    }
}
