package com.belritra.datacapture.core.internal.sdk.extensions

/**
 * A new ArrayList with the elements in iteration order, for the engine's list parameters.
 */
fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)
