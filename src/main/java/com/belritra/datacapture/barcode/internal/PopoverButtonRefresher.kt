/*
 * An Int property delegate that calls refresh on its popover button only when an assigned value
 * differs from the current one.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationButton

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class PopoverButtonRefresher(
    initialValue: Int,
    private val button: PopoverAnnotationButton
) : ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        if (oldValue == newValue) {
            return
        }

        button.refresh()
    }
}
