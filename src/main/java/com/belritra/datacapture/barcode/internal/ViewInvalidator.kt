/*
 * A callback that ignores its argument and invalidates the view given at construction.
 */
package com.belritra.datacapture.barcode.internal

internal class ViewInvalidator(
    private val target: HighlightDotView
) : (HighlightDotView) -> Unit {

    override fun invoke(it: HighlightDotView) {
        target.invalidate()
    }
}
