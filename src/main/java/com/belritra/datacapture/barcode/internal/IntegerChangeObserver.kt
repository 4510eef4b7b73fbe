/*
 * Property delegate for a nullable Int that notifies the owner through onValueChanged only when a
 * new assignment differs from the old value, null included.
 */
package com.belritra.datacapture.barcode.internal

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class IntegerChangeObserver(
    newValue: Int?,
    private val owner: ModelWrapper
) : ObservableProperty<Int?>(newValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Int?, newValue: Int?) {
        if (oldValue != newValue) {
            owner.onValueChanged()
        }
    }
}
