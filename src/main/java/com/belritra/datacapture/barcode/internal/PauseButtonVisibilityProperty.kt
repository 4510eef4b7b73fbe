package com.belritra.datacapture.barcode.internal

/**
 * Reads shouldShowPauseButton of one layout on each call.
 */
internal class PauseButtonVisibilityProperty(private val layout: BarcodeFindViewLayoutImpl) : () -> Boolean {

    override fun invoke(): Boolean = layout.shouldShowPauseButton
}
