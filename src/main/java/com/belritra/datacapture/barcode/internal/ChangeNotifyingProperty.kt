/*
 * Int property delegate that calls the owner's onValueChanged after an assignment, but only when
 * the value actually changes; assigning an equal value does nothing.
 */
package com.belritra.datacapture.barcode.internal

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ChangeNotifyingProperty(
    initialValue: Int,
    private val owner: ModelWrapper
) : ObservableProperty<Int>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: Int,
        newValue: Int
    ) {
        if (oldValue != newValue) {
            owner.onValueChanged()
        }
    }
}
