package com.belritra.datacapture.barcode.internal

import android.view.View

/**
 * Whether the view is on a wide screen (600dp or more on its shortest side).
 */
internal class WideFormFactorProvider(private val view: View) : () -> Boolean {
    /**
     * Read on every call, so a configuration change shows at the next call without a new provider.
     */
    override fun invoke(): Boolean = view.resources.configuration.smallestScreenWidthDp >= 600
}
