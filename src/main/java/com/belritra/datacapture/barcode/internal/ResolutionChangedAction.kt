/*
 * Forwards each invocation to the view's onResolutionChanged.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView

internal class ResolutionChangedAction(private val view: BarcodeCountView) : () -> Unit {
    override fun invoke() {
        view.onResolutionChanged()
    }
}
