package com.belritra.datacapture.core.internal.module.utils

/**
 * Holds a lazily computed non null value together with its initializer.
 */
internal class LazyValue<out T: Any>(private var initializer: () -> T) {

    private var value: T? = null
}
