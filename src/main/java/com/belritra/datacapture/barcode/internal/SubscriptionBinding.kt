/*
 * Pairs an observable value with the callback subscribed to it, and has no behavior.
 */
package com.belritra.datacapture.barcode.internal

internal class SubscriptionBinding<T : Any?>(
    val subscribable: ObservableValue<T>,
    val listener: ResultCallback,
)
