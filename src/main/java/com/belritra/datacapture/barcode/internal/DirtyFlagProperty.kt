/*
 * Delegated Int property that sets its TagHighlight owner's needsMeasure flag when the value
 * actually changes; assigning the value it already holds leaves the flag untouched.
 */
package com.belritra.datacapture.barcode.internal

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class DirtyFlagProperty(initial: Int, private val owner: TagHighlight) : ObservableProperty<Int>(initial) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        if (oldValue != newValue) {
            owner.needsMeasure = true
        }
    }
}
