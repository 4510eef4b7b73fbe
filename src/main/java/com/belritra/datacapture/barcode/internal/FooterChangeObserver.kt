/*
 * Delegated Int property for an info annotation footer that calls the footer's listener after any
 * assignment that changes the value; for example, setting 3 while it already holds 3 triggers
 * nothing.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationFooter

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class FooterChangeObserver(initial: Int, private val footer: InfoAnnotationFooter) : ObservableProperty<Int>(initial) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        if (oldValue != newValue) {
            this.footer.invokeListener()
        }
    }
}
