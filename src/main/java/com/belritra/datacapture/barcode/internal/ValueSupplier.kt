package com.belritra.datacapture.barcode.internal

import android.view.View

/**
 * Asks the provider for its view on each call.
 */
internal class ValueSupplier(private val provider: ViewProvider) : () -> View {
    /**
     * Not cached, so a view the provider has replaced is picked up.
     */
    override fun invoke(): View = provider.view
}
