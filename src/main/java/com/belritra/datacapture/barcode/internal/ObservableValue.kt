/*
 * Holds a value that pushes every assignment to its listeners, and also acts as a ResultCallback
 * so that another source can set it through onResult.
 */
package com.belritra.datacapture.barcode.internal

import kotlin.properties.Delegates

internal class ObservableValue<T>(value: T) : ResultCallback {

    // Every change of the value is pushed to the registered listeners.
    internal var value by Delegates.observable(value) { _, _, newValue ->
        listeners.forEach { it.onResult(newValue) }
    }
    internal val listeners = ArrayList<ResultCallback>()

    override fun onResult(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        value = result as T
    }

    /**
     * A new listener gets the current value at once; adding one that is already present sends
     * nothing and returns null.
     */
    fun addListener(listener: ResultCallback): Subscription? {
        if (listener !in listeners) {
            listeners.add(listener)
            listener.onResult(value)
            return Subscription { listeners.remove(listener) }
        }

        return null
    }

}
