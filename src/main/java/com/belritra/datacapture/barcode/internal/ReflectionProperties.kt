/*
 * Builds a KMutableProperty1 for a named property of the given class from its JVM signature, by
 * wrapping a MutablePropertyReference1Impl through Kotlin's Reflection factory.
 */
package com.belritra.datacapture.barcode.internal

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

internal object ReflectionProperties {
    fun createMutableProperty1(klass: Class<*>, name: String, signature: String, formatVersion: Int): KMutableProperty1<*, *> {

        return Reflection.mutableProperty1(
            MutablePropertyReference1Impl(
                klass,
                name,
                signature,
                formatVersion
            )
        )
    }
}
