/*
 * Notifies every listener of an ObservableValue whenever a write changes the stored value.
 */
package com.belritra.datacapture.barcode.internal

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ListenerNotifyingProperty<T>(
    initialValue: T, private val owner: ObservableValue<T>
) : ObservableProperty<T>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        if (newValue != oldValue) {
            // Each listener receives owner.value, read again for every listener, instead of the
            // newValue passed to afterChange.
            owner.listeners.forEach { listener ->
                val newValue = owner.value
                listener.onResult(newValue)
            }
        }
    }
}
