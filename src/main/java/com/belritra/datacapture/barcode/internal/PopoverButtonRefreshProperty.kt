/*
 * Stores a Float for a popover annotation button and calls the button's refresh when a write
 * changes the value.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationButton
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class PopoverButtonRefreshProperty(
    initialValue: Float,
    private val button: PopoverAnnotationButton
) : ObservableProperty<Float>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
        // The comparison is numeric, so writing -0.0f over 0.0f counts as no change and skips the
        // refresh.
        if (oldValue != newValue) {
            // Refresh the button when the value changes
            button.refresh()
        }
    }
}
