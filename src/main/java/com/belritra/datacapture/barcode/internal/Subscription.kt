package com.belritra.datacapture.barcode.internal

/**
 * A listener's registration with an [ObservableValue]; [cancel] removes the listener.
 */
internal fun interface Subscription {
    /**
     * A fun interface, so a lambda can serve as a subscription.
     */
    fun cancel()
}
