package com.belritra.datacapture.barcode.internal

/**
 * Reads shouldShowProgressBar of the layout on each call.
 */
internal class ProgressBarShowingProperty(private val view: BarcodeFindViewLayoutImpl) : () -> Boolean {

    /**
     * Lets the flag be passed as () -> Boolean; no value is cached.
     */
    override fun invoke(): Boolean = view.shouldShowProgressBar
}
