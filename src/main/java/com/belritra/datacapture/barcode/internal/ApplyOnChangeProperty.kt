/*
 * A Boolean property delegate that calls refresh on its ViewRefresher target, but only when an
 * assignment actually changes the value.
 */
package com.belritra.datacapture.barcode.internal

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ApplyOnChangeProperty(
    initialValue: Boolean,
    private val target: ViewRefresher
) : ObservableProperty<Boolean>(initialValue = initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue == newValue) return
        target.refresh()
    }
}
