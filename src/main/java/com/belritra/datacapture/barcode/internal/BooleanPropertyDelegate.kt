package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Whether the whole popover is tappable; a shown popover restyles its buttons when it changes.
 */
internal class BooleanPropertyDelegate(private val owner: PopoverAnnotation) : ObservableProperty<Boolean>(false) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // afterChange runs on every assignment, so setting the same value again restyles nothing.
        if (oldValue != newValue) {
            // Does nothing while popoverView is null.
            owner.popoverView?.runOnMainThread(PopoverSettingsUpdater(newValue, owner))
        }
    }
}
