package com.belritra.datacapture.barcode.internal

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

/**
 * A property that reads and writes this one through a conversion each way, such as between the
 * public and the internal form of an enum.
 */
internal fun <P, V> KMutableProperty0<P>.enumProperty(from: (P) -> V, to: (V) -> P): ReadWriteProperty<Any?, V> {
    val source = this
    return object : ReadWriteProperty<Any?, V> {
        /**
         * Converts on every read and write. Nothing is cached, so changes to the source show at
         * once.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>): V = from(source.get())

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) = source.set(to(value))
    }
}
