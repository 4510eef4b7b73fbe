package com.belritra.datacapture.core.extensions

/**
 * Wraps a Kotlin block as the callback of an asynchronous call.
 */
fun <T> Callback(block: (T) -> Unit): com.belritra.datacapture.core.common.async.Callback<T> =
    com.belritra.datacapture.core.common.async.Callback { block(it) }
