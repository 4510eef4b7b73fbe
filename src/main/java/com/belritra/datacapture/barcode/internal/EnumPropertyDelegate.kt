/*
 * Delegate over a bound property reference that converts stored values through getter and setter,
 * so callers see only the enum type.
 */
package com.belritra.datacapture.barcode.internal

import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Exposes a backing property as an enum, converting values in both directions.
class EnumPropertyDelegate<T : Enum<T>>(
    private val getter: (Any?) -> T,
    private val setter: (T) -> Any?,
    private val property: MutablePropertyReference0Impl,
) : ReadWriteProperty<Any?, T> {
    /**
     * Converts the enum with setter before storing it.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.property.set(setter(value))
    }

    /**
     * Reads the stored value on every access, so no enum is cached.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return getter(this.property.get())
    }
}
