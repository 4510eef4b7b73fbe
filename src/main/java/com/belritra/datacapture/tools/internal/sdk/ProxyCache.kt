package com.belritra.datacapture.tools.internal.sdk

import kotlin.reflect.KClass

/**
 * Binds native objects to the SDK objects that stand for them, so one native object is always
 * seen through one SDK object. A binding is keyed by the interface it is made for, the object
 * that contains it (null for none) and the native object itself.
 */
interface ProxyCache {

    /**
     * Returns the binding cached for the key, or makes one with [bindingFactory], caches and
     * returns it. A factory that returns null caches nothing.
     */
    fun <T> getOrPut(
        iface: KClass<*>,
        containing: Any?,
        concrete: Any,
        bindingFactory: () -> Any?
    ): T

    /**
     * Caches [value] for the key, replacing what was there.
     */
    fun put(iface: KClass<*>, containing: Any?, concrete: Any, value: Any)
}
