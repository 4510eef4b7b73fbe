/*
 * Forwards reads and writes of shouldShowProgressBar straight to the wrapped
 * BarcodeFindViewLayoutImpl and holds no state itself.
 */
package com.belritra.datacapture.barcode.internal

internal class ShouldShowProgressBarProperty(private val layout: BarcodeFindViewLayoutImpl) {
    var shouldShowProgressBar: Boolean
        get() = layout.shouldShowProgressBar
        set(value) {
            layout.shouldShowProgressBar = value
        }
}
