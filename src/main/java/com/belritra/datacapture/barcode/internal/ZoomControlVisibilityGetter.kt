package com.belritra.datacapture.barcode.internal

/**
 * Reads on each call whether the layout shows the zoom control.
 */
internal class ZoomControlVisibilityGetter(private val layout: BarcodeFindViewLayoutImpl) : () -> Boolean {

    /**
     * As a () -> Boolean, callers can ask without holding the layout itself.
     */
    override fun invoke(): Boolean = layout.shouldShowZoomControl
}
